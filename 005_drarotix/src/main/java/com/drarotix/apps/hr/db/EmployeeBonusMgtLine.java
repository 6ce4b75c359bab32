/*
 * Persists one line of an employee bonus run, with a sequence-generated id and a lazily loaded
 * link back to the EmployeeBonusMgt run that owns it.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "HR_EMPLOYEE_BONUS_MGT_LINE")
public class EmployeeBonusMgtLine extends AuditableModel {

  @Id
  @EntitySequence(name = "HR_EMPLOYEE_BONUS_MGT_LINE_SEQ")
  private Long id;

  /**
   * Persist and merge cascade from the line to its run; the HR test adds lines through the run's
   * list and expects a removed line to be gone after saving.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private EmployeeBonusMgt employeeBonusMgt;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public EmployeeBonusMgt getEmployeeBonusMgt() {
    return employeeBonusMgt;
  }

  public void setEmployeeBonusMgt(EmployeeBonusMgt employeeBonusMgt) {
    this.employeeBonusMgt = employeeBonusMgt;
  }
}
