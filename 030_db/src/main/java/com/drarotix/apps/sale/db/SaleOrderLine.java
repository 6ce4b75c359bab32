/*
 * JPA entity for table SALE_SALE_ORDER_LINE with a Long id as its only own field, exposed through
 * the overridden getId and setId of its supertype.
 */
package com.drarotix.apps.sale.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "SALE_SALE_ORDER_LINE")
public class SaleOrderLine extends AuditableModel {

  @Id
  @EntitySequence(name = "SALE_SALE_ORDER_LINE_SEQ")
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
