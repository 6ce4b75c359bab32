/*
 * Maps a row of BUDGET_BUDGET_VERSION to an entity with a sequence-drawn id and a lazy link to its
 * GlobalBudget. BudgetTest sets the same instance as both a list item and the active version.
 */
package com.drarotix.apps.budget.db;

import com.drarotix.auth.db.AuditableModel;
import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "BUDGET_BUDGET_VERSION")
public class BudgetVersion extends AuditableModel {

  /**
   * With allocationSize 1, each insert draws its id straight from the sequence.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "BUDGET_BUDGET_VERSION_SEQ")
  @SequenceGenerator(
      name = "BUDGET_BUDGET_VERSION_SEQ",
      sequenceName = "BUDGET_BUDGET_VERSION_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Fetched on first use. Persist and merge cascade to the GlobalBudget, while removal does not.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private GlobalBudget globalBudget;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public GlobalBudget getGlobalBudget() {
    return globalBudget;
  }

  public void setGlobalBudget(GlobalBudget globalBudget) {
    this.globalBudget = globalBudget;
  }
}
