/*
 * Binds the generic JpaRepository to AppTimesheet, passing that class object to the base
 * constructor.
 */
package com.drarotix.studio.db.repo;

import com.drarotix.db.JpaRepository;
import com.drarotix.studio.db.AppTimesheet;

public class AppTimesheetRepository extends JpaRepository<AppTimesheet> {

  public AppTimesheetRepository() {
    super(AppTimesheet.class);
  }

}
