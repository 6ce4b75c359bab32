/*
 * Maps the INTERVENTION_INTERVENTION_CATEGORY table. Its Long key is generated through the
 * EntitySequence annotation under INTERVENTION_INTERVENTION_CATEGORY_SEQ, and the overridden
 * accessors expose that key to the auditable base model.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "INTERVENTION_INTERVENTION_CATEGORY")
public class InterventionCategory extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_INTERVENTION_CATEGORY_SEQ")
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
