/*
 * Binds the generic JpaRepository to AppExpense by passing its class to the base constructor.
 */
package com.drarotix.studio.db.repo;

import com.drarotix.db.JpaRepository;
import com.drarotix.studio.db.AppExpense;

public class AppExpenseRepository extends JpaRepository<AppExpense> {

  public AppExpenseRepository() {
    super(AppExpense.class);
  }
}
