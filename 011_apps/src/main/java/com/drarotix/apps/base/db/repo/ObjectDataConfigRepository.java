/*
 * Binds the inherited JpaRepository operations to the ObjectDataConfig entity class.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.ObjectDataConfig;
import com.drarotix.db.JpaRepository;

public class ObjectDataConfigRepository extends JpaRepository<ObjectDataConfig> {

  public ObjectDataConfigRepository() {
    super(ObjectDataConfig.class);
  }
}
