/*
 * Maps a product row to BASE_PRODUCT with only an id, marked with @EntitySequence as
 * BASE_PRODUCT_SEQ, using jakarta.persistence rather than javax annotations.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "BASE_PRODUCT")
public class Product extends AuditableModel {

  @Id
  @EntitySequence(name = "BASE_PRODUCT_SEQ")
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
