/*
 * Maps an HR configuration record to HR_HR_CONFIG; it adds only a sequence-generated id to
 * AuditableModel.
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
@Table(name = "HR_HR_CONFIG")
public class HRConfig extends AuditableModel {

  /**
   * With allocationSize 1, each id is a single fetch from HR_HR_CONFIG_SEQ.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "HR_HR_CONFIG_SEQ")
  @SequenceGenerator(
      name = "HR_HR_CONFIG_SEQ",
      sequenceName = "HR_HR_CONFIG_SEQ",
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
