/*
 * Maps a vehicle cost row to FLEET_VEHICLE_COST with its id and a many-to-one link to the Vehicle
 * it belongs to. The id accessors override AuditableModel's.
 */
package com.drarotix.apps.fleet.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "FLEET_VEHICLE_COST")
public class VehicleCost extends AuditableModel {

  /**
   * allocationSize 1 makes each inserted cost draw its own id from FLEET_VEHICLE_COST_SEQ, with
   * one database call apiece.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "FLEET_VEHICLE_COST_SEQ")
  @SequenceGenerator(
      name = "FLEET_VEHICLE_COST_SEQ",
      sequenceName = "FLEET_VEHICLE_COST_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * The vehicle is fetched only when first used. Persist and merge cascade to it from the cost,
   * while removal does not.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Vehicle vehicle;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Vehicle getVehicle() {
    return vehicle;
  }

  public void setVehicle(Vehicle vehicle) {
    this.vehicle = vehicle;
  }
}
