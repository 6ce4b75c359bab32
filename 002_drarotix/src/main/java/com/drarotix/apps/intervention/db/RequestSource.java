/*
 * Maps the INTERVENTION_REQUEST_SOURCE table, with a Long key generated through the EntitySequence
 * annotation under INTERVENTION_REQUEST_SOURCE_SEQ and a name held as a plain string field with a
 * getter and setter.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "INTERVENTION_REQUEST_SOURCE")
public class RequestSource extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_REQUEST_SOURCE_SEQ")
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
