/*
 * JPA entity for table BANKPAYMENT_BANK_STATEMENT_FILE_FORMAT whose only own field is a Long id;
 * EbicsPartnerTest links one to a partner and expects an id after saving.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BANKPAYMENT_BANK_STATEMENT_FILE_FORMAT")
public class BankStatementFileFormat extends AuditableModel {

  /**
   * Ids come one at a time from the sequence of the same name, since allocationSize is 1.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BANKPAYMENT_BANK_STATEMENT_FILE_FORMAT_SEQ")
  @SequenceGenerator(
      name = "BANKPAYMENT_BANK_STATEMENT_FILE_FORMAT_SEQ",
      sequenceName = "BANKPAYMENT_BANK_STATEMENT_FILE_FORMAT_SEQ",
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
