/*
 * Binds the inherited JpaRepository operations to the UserAccessConfig entity class.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.UserAccessConfig;
import com.drarotix.db.JpaRepository;

public class UserAccessConfigRepository extends JpaRepository<UserAccessConfig> {

  public UserAccessConfigRepository() {
    super(UserAccessConfig.class);
  }
}
