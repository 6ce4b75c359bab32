/*
 * Binds the generic JpaRepository to AppEmployee by giving its class object to the base
 * constructor.
 */
package com.drarotix.studio.db.repo;

import com.drarotix.db.JpaRepository;
import com.drarotix.studio.db.AppEmployee;

public class AppEmployeeRepository extends JpaRepository<AppEmployee> {
  
  /**
   * Public Integer constants with distinct values, 1 here and 2 below, shared as fixed codes.
   */
  public static final Integer INVOICING_LOG_TIMES_LINE_ACTIVITY = 1;
  
  public static final Integer INVOICING_LOG_TIMES_EMPLOYEE_ACTIVITY = 2;

  public AppEmployeeRepository() {
    super(AppEmployee.class);
  }

}
