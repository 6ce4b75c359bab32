/*
 * Gives typed data access to AppGdpr records by binding the generic JPA repository to that class.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.AppGdpr;
import com.drarotix.db.JpaRepository;

public class AppGdprRepository extends JpaRepository<AppGdpr> {

  public AppGdprRepository() {
    super(AppGdpr.class);
  }
}
