package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

/**
 * Maps a bare employee bonus type that holds only a sequence-generated id; a bonus run links to
 * one, as the HR test shows.
 */
@Entity
@Table(name = "HR_EMPLOYEE_BONUS_TYPE")
public class EmployeeBonusType extends AuditableModel {

  @Id
  @EntitySequence(name = "HR_EMPLOYEE_BONUS_TYPE_SEQ")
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
