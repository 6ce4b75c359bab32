/*
 * JPA entity for table STOCK_STOCK_CONFIG that adds only a sequence-generated id to what it
 * inherits from AuditableModel, whose id accessors it overrides.
 */
package com.drarotix.apps.stock.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "STOCK_STOCK_CONFIG")
public class StockConfig extends AuditableModel {

  /**
   * allocationSize = 1 makes the provider ask STOCK_STOCK_CONFIG_SEQ for every new id instead of
   * reserving a block of ids in memory.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "STOCK_STOCK_CONFIG_SEQ")
  @SequenceGenerator(
      name = "STOCK_STOCK_CONFIG_SEQ",
      sequenceName = "STOCK_STOCK_CONFIG_SEQ",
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
