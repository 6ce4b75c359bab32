/*
 * Maps the CONTRACT_CONTRACT table. Its Long key is generated through the EntitySequence
 * annotation under CONTRACT_CONTRACT_SEQ, and the overridden accessors expose that key to the
 * auditable base model.
 */
package com.drarotix.apps.contract.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "CONTRACT_CONTRACT")
public class Contract extends AuditableModel {

  @Id
  @EntitySequence(name = "CONTRACT_CONTRACT_SEQ")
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
