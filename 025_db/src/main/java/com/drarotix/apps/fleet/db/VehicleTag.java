/*
 * Maps a vehicle tag row to FLEET_VEHICLE_TAG with only an id, whose accessors override those
 * AuditableModel declares.
 */
package com.drarotix.apps.fleet.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "FLEET_VEHICLE_TAG")
public class VehicleTag extends AuditableModel {

  /**
   * allocationSize 1 makes each new tag draw its id from FLEET_VEHICLE_TAG_SEQ with one database
   * call.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "FLEET_VEHICLE_TAG_SEQ")
  @SequenceGenerator(
      name = "FLEET_VEHICLE_TAG_SEQ",
      sequenceName = "FLEET_VEHICLE_TAG_SEQ",
      allocationSize = 1)
  private Long id;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }
}
