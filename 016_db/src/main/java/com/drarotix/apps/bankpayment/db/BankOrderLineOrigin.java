/*
 * Maps a bank order line origin to its table and links it to one BankOrderLine. Besides that link,
 * it adds only an id to the auditable base model.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "BANKPAYMENT_BANK_ORDER_LINE_ORIGIN")
public class BankOrderLineOrigin extends AuditableModel {

  @Id
  @EntitySequence(name = "BANKPAYMENT_BANK_ORDER_LINE_ORIGIN_SEQ")
  private Long id;

  /**
   * Many origins may point to one line, which is loaded lazily. Persisting or merging an origin
   * also persists or merges its line. Removing an origin leaves the line in place.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private BankOrderLine bankOrderLine;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public BankOrderLine getBankOrderLine() {
    return bankOrderLine;
  }

  public void setBankOrderLine(BankOrderLine bankOrderLine) {
    this.bankOrderLine = bankOrderLine;
  }
}
