/*
 * Stores a qualification with a sequence-generated id and a code; employments and probation
 * periods link sets of them, and employment summaries list their codes.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "HR_QUALIFICATION")
public class Qualification extends AuditableModel {

  @Id
  @EntitySequence(name = "HR_QUALIFICATION_SEQ")
  private Long id;

  private String code;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }
}
