/*
 * Maps a manufacturing order row to PRODUCTION_MANUF_ORDER with only an id, tagged with
 * @EntitySequence as PRODUCTION_MANUF_ORDER_SEQ instead of @GeneratedValue, using
 * jakarta.persistence annotations.
 */
package com.drarotix.apps.production.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "PRODUCTION_MANUF_ORDER")
public class ManufOrder extends AuditableModel {

  @Id
  @EntitySequence(name = "PRODUCTION_MANUF_ORDER_SEQ")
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
