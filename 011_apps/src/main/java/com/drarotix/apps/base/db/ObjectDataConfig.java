/*
 * Maps an object data config to the BASE_OBJECT_DATA_CONFIG table as an audited entity holding
 * only its id.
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
@Table(name = "BASE_OBJECT_DATA_CONFIG")
public class ObjectDataConfig extends AuditableModel {

  /**
   * Ids are taken one per insert from BASE_OBJECT_DATA_CONFIG_SEQ since allocationSize is 1.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BASE_OBJECT_DATA_CONFIG_SEQ")
  @SequenceGenerator(
      name = "BASE_OBJECT_DATA_CONFIG_SEQ",
      sequenceName = "BASE_OBJECT_DATA_CONFIG_SEQ",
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
