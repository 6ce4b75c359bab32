/*
 * JPA entity for table QUALITY_QUALITY_PROCESS holding only a Long id, drawn one value at a time
 * (allocationSize 1) from QUALITY_QUALITY_PROCESS_SEQ.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "QUALITY_QUALITY_PROCESS")
public class QualityProcess extends AuditableModel {

  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "QUALITY_QUALITY_PROCESS_SEQ")
  @SequenceGenerator(
      name = "QUALITY_QUALITY_PROCESS_SEQ",
      sequenceName = "QUALITY_QUALITY_PROCESS_SEQ",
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
