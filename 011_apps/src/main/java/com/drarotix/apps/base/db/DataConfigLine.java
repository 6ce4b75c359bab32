/*
 * Maps a data config line to the BASE_DATA_CONFIG_LINE table as an audited entity holding only its
 * id.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BASE_DATA_CONFIG_LINE")
public class DataConfigLine extends AuditableModel {

  /**
   * allocationSize 1 makes every insert fetch the next value of BASE_DATA_CONFIG_LINE_SEQ
   * directly.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_DATA_CONFIG_LINE_SEQ")
  @SequenceGenerator(
      name = "BASE_DATA_CONFIG_LINE_SEQ",
      sequenceName = "BASE_DATA_CONFIG_LINE_SEQ",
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
