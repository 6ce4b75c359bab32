/*
 * JPA entity for table QUALITY_QI_PROCESS with a Long id as its only own field, exposed through
 * the overridden getId and setId of its supertype.
 */
package com.drarotix.apps.quality.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "QUALITY_QI_PROCESS")
public class QIProcess extends AuditableModel {

  @Id
  @EntitySequence(name = "QUALITY_QI_PROCESS_SEQ")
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
