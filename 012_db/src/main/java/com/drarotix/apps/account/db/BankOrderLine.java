/*
 * Maps a bank order line to ACCOUNT_BANK_ORDER_LINE with a sequence-generated id and a lazy
 * many-to-one link to its BankOrder.
 */
package com.drarotix.apps.account.db;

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
@Table(name = "ACCOUNT_BANK_ORDER_LINE")
public class BankOrderLine extends AuditableModel {

  /**
   * allocationSize 1 makes every insert draw one value from ACCOUNT_BANK_ORDER_LINE_SEQ.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_BANK_ORDER_LINE_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_BANK_ORDER_LINE_SEQ",
      sequenceName = "ACCOUNT_BANK_ORDER_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Lazy fetch loads the order only when first read; PERSIST and MERGE cascade, so saving or
   * merging a line also saves or merges a new or detached order, while removing a line leaves the
   * order in place.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankOrder bankOrder;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public BankOrder getBankOrder() {
    return bankOrder;
  }

  public void setBankOrder(BankOrder bankOrder) {
    this.bankOrder = bankOrder;
  }
}
