/*
 * JPA entity for table PURCHASE_PURCHASE_ORDER whose only own state is a Long id, set and read
 * through overrides of the inherited getId and setId.
 */
package com.drarotix.apps.purchase.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "PURCHASE_PURCHASE_ORDER")
public class PurchaseOrder extends AuditableModel {

  @Id
  @EntitySequence(name = "PURCHASE_PURCHASE_ORDER_SEQ")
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
