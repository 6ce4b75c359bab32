/*
 * Ties the generic JpaRepository to AppLeave through the class passed to its base constructor.
 */
package com.drarotix.studio.db.repo;

import com.drarotix.db.JpaRepository;
import com.drarotix.studio.db.AppLeave;

public class AppLeaveRepository extends JpaRepository<AppLeave> {

  public AppLeaveRepository() {
    super(AppLeave.class);
  }

}
