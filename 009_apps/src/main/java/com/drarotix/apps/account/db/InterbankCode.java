/*
 * Maps an interbank code record to ACCOUNT_INTERBANK_CODE; besides what AuditableModel supplies,
 * it holds only its id.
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
@Table(name = "ACCOUNT_INTERBANK_CODE")
public class InterbankCode extends AuditableModel {

  /**
   * The id is drawn from ACCOUNT_INTERBANK_CODE_SEQ, one value per fetch, because allocationSize
   * is 1.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_INTERBANK_CODE_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_INTERBANK_CODE_SEQ",
      sequenceName = "ACCOUNT_INTERBANK_CODE_SEQ",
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
