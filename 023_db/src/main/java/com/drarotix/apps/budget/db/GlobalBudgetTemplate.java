/*
 * Maps a row of BUDGET_GLOBAL_BUDGET_TEMPLATE to an entity with only a sequence-drawn id. A nested
 * BudgetLevel takes its stored globalId from it.
 */
package com.drarotix.apps.budget.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUDGET_GLOBAL_BUDGET_TEMPLATE")
public class GlobalBudgetTemplate extends AuditableModel {

  /**
   * allocationSize 1 means one sequence call per inserted template.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BUDGET_GLOBAL_BUDGET_TEMPLATE_SEQ")
  @SequenceGenerator(
      name = "BUDGET_GLOBAL_BUDGET_TEMPLATE_SEQ",
      sequenceName = "BUDGET_GLOBAL_BUDGET_TEMPLATE_SEQ",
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
