/*
 * JPA entity for BASE_DURATION holding a name column and an id taken from the EntitySequence
 * BASE_DURATION_SEQ, besides the fields that AuditableModel supplies.
 */
package com.drarotix.apps.base.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "BASE_DURATION")
public class Duration extends AuditableModel {

  @Id
  @EntitySequence(name = "BASE_DURATION_SEQ")
  private Long id;

  private String name;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
