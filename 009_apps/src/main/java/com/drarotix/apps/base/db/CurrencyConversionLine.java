/*
 * Maps a currency conversion line in BASE_CURRENCY_CONVERSION_LINE with a sequence-generated id
 * and a many-to-one link to a General record.
 */
package com.drarotix.apps.base.db;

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
@Table(name = "BASE_CURRENCY_CONVERSION_LINE")
public class CurrencyConversionLine extends AuditableModel {

  /**
   * One fetch from BASE_CURRENCY_CONVERSION_LINE_SEQ per new id.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_CURRENCY_CONVERSION_LINE_SEQ")
  @SequenceGenerator(
      name = "BASE_CURRENCY_CONVERSION_LINE_SEQ",
      sequenceName = "BASE_CURRENCY_CONVERSION_LINE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Loaded lazily on first access; persisting or merging a line cascades to its General, so an
   * unsaved General is stored with it.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private General general;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public General getGeneral() {
    return general;
  }

  public void setGeneral(General general) {
    this.general = general;
  }
}
