/*
 * JPA entity for table STOCK_STOCK_MOVE with a Long id as its only own field, exposed through the
 * overridden getId and setId of its supertype.
 */
package com.drarotix.apps.stock.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "STOCK_STOCK_MOVE")
public class StockMove extends AuditableModel {

  @Id
  @EntitySequence(name = "STOCK_STOCK_MOVE_SEQ")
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
