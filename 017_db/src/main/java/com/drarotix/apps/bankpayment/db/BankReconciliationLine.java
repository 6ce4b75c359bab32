/*
 * JPA entity for table BANKPAYMENT_BANK_RECONCILIATION_LINE, keyed by a Long from its own database
 * sequence and linked to at most one BankReconciliation.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BANKPAYMENT_BANK_RECONCILIATION_LINE")
public class BankReconciliationLine extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BANKPAYMENT_BANK_RECONCILIATION_LINE_SEQ")
  @SequenceGenerator(
      name = "BANKPAYMENT_BANK_RECONCILIATION_LINE_SEQ",
      sequenceName = "BANKPAYMENT_BANK_RECONCILIATION_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Lazy, so loading a line defers loading its reconciliation until access; PERSIST and MERGE
   * cascade, so saving a line with a new reconciliation stores that reconciliation too.
   * BankReconciliationTest reads this link back.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankReconciliation bankReconciliation;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public BankReconciliation getBankReconciliation() {
    return bankReconciliation;
  }

  public void setBankReconciliation(BankReconciliation bankReconciliation) {
    this.bankReconciliation = bankReconciliation;
  }
}
