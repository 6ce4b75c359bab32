/*
 * JPA entity for STUDIO_APP that adds only an id from the EntitySequence named STUDIO_APP_SEQ to
 * the fields of AuditableModel.
 */
package com.drarotix.studio.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "STUDIO_APP")
public class App extends AuditableModel {

  @Id
  @EntitySequence(name = "STUDIO_APP_SEQ")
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
