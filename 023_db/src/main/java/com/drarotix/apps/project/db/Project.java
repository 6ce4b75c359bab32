/*
 * Maps a row of PROJECT_PROJECT to an entity carrying only a sequence-drawn id. BudgetTest links
 * one to a BudgetLevel.
 */
package com.drarotix.apps.project.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "PROJECT_PROJECT")
public class Project extends AuditableModel {

  /**
   * allocationSize 1 means each insert takes one sequence value.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "PROJECT_PROJECT_SEQ")
  @SequenceGenerator(
      name = "PROJECT_PROJECT_SEQ",
      sequenceName = "PROJECT_PROJECT_SEQ",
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
