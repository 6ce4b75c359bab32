/*
 * Maps the INTERVENTION_QUESTION table, with a Long key generated through the EntitySequence
 * annotation under INTERVENTION_QUESTION_SEQ and a title held as a plain string field with a
 * getter and setter.
 */
package com.drarotix.apps.intervention.db;

import com.drarotix.auth.db.AuditableModel;
import com.drarotix.db.hibernate.sequence.EntitySequence;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "INTERVENTION_QUESTION")
public class Question extends AuditableModel {

  @Id
  @EntitySequence(name = "INTERVENTION_QUESTION_SEQ")
  private Long id;

  private String title;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
