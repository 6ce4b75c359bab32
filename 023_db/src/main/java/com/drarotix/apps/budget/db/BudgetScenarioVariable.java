/*
 * Maps a row of BUDGET_BUDGET_SCENARIO_VARIABLE to an entity with only a sequence-drawn id.
 * BudgetLevel holds a set of these.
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
@Table(name = "BUDGET_BUDGET_SCENARIO_VARIABLE")
public class BudgetScenarioVariable extends AuditableModel {

  /**
   * allocationSize 1 makes each insert consume one sequence value.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BUDGET_BUDGET_SCENARIO_VARIABLE_SEQ")
  @SequenceGenerator(
      name = "BUDGET_BUDGET_SCENARIO_VARIABLE_SEQ",
      sequenceName = "BUDGET_BUDGET_SCENARIO_VARIABLE_SEQ",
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
