/*
 * Maps a reconcile record to the ACCOUNT_RECONCILE table as an audited entity with no column
 * beyond its id.
 */
package com.drarotix.apps.account.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ACCOUNT_RECONCILE")
public class Reconcile extends AuditableModel {

  /**
   * Each new row draws one value from ACCOUNT_RECONCILE_SEQ, as allocationSize 1 reserves nothing
   * ahead.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_RECONCILE_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_RECONCILE_SEQ",
      sequenceName = "ACCOUNT_RECONCILE_SEQ",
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
