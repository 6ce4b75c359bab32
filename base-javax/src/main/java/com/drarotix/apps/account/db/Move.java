/*
 * JPA entity for ACCOUNT_MOVE with a sequence-generated id and a lazy many-to-one link to an
 * Expense, whose foreign key column is kept in this table.
 */
package com.drarotix.apps.account.db;

import com.drarotix.apps.hr.db.Expense;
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
@Table(name = "ACCOUNT_MOVE")
public class Move extends AuditableModel {

  /**
   * allocationSize 1 makes each insert fetch its own value from ACCOUNT_MOVE_SEQ.
   */
  @Id
  @GeneratedValue(
      strategy = GenerationType.SEQUENCE,
      generator = "ACCOUNT_MOVE_SEQ")
  @SequenceGenerator(
      name = "ACCOUNT_MOVE_SEQ",
      sequenceName = "ACCOUNT_MOVE_SEQ",
      allocationSize = 1)
  private Long id;

  /**
   * Persisting or merging a move carries over to a new or detached Expense, but removal does not,
   * and the lazy link may hand back a proxy that needs an open persistence context.
   */
  @ManyToOne(fetch = FetchType.LAZY, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
  private Expense expense;

  @Override
  public Long getId() {
    return id;
  }

  @Override
  public void setId(Long id) {
    this.id = id;
  }

  public Expense getExpense() {
    return expense;
  }

  public void setExpense(Expense expense) {
    this.expense = expense;
  }
}
