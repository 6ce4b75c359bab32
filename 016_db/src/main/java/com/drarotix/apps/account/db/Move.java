/*
 * Maps accounting moves to the ACCOUNT_MOVE table, adding only an id, marked with EntitySequence,
 * to the auditable base model.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "ACCOUNT_MOVE")
public class Move extends AuditableModel {

  @Id
  @EntitySequence(name = "ACCOUNT_MOVE_SEQ")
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
