/*
 * Maps the INTERVENTION_PICTURE table, with a Long key generated through the EntitySequence
 * annotation and a many-to-one link to the Equipment it belongs to, read and replaced through its
 * accessors.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "INTERVENTION_PICTURE")
public class Picture extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_PICTURE_SEQ")
  private Long id;

  /**
   * The link is marked for lazy loading. Persisting or merging a picture carries over to its
   * Equipment, but removing the picture does not.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Equipment equipment;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Equipment getEquipment() {
    return equipment;
  }

  public void setEquipment(Equipment equipment) {
    this.equipment = equipment;
  }
}
