/*
 * Maps a kilometric allowance rate to HR_KILOMETRIC_ALLOWANCE_RATE, holding only a
 * sequence-generated id beyond what AuditableModel supplies.
 */
package com.drarotix.apps.hr.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "HR_KILOMETRIC_ALLOWANCE_RATE")
public class KilometricAllowanceRate extends AuditableModel {

  /**
   * Ids are taken one at a time from HR_KILOMETRIC_ALLOWANCE_RATE_SEQ since allocationSize is 1,
   * so no block of ids is held in memory.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "HR_KILOMETRIC_ALLOWANCE_RATE_SEQ")
  @SequenceGenerator(
      name = "HR_KILOMETRIC_ALLOWANCE_RATE_SEQ",
      sequenceName = "HR_KILOMETRIC_ALLOWANCE_RATE_SEQ",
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
