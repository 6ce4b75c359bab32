/*
 * JPA entity for table PROJECT_PROJECT with a Long id as its only own field, exposed through the
 * overridden getId and setId of its supertype.
 */
package com.drarotix.apps.project.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "PROJECT_PROJECT")
public class Project extends AuditableModel {

  @Id
  @EntitySequence(name = "PROJECT_PROJECT_SEQ")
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
