/*
 * Maps bank order economic reasons to their table through Jakarta Persistence, adding only an id,
 * marked with EntitySequence, to the auditable base model.
 */
package com.drarotix.apps.bankpayment.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "BANKPAYMENT_BANK_ORDER_ECONOMIC_REASON")
public class BankOrderEconomicReason extends AuditableModel {

  @Id
  @EntitySequence(name = "BANKPAYMENT_BANK_ORDER_ECONOMIC_REASON_SEQ")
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
