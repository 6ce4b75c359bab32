/*
 * Repository for ObjectDataConfigExport; its constructor passes the entity class to JpaRepository.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.ObjectDataConfigExport;
import com.drarotix.db.JpaRepository;

public class ObjectDataConfigExportRepository extends JpaRepository<ObjectDataConfigExport> {

  public ObjectDataConfigExportRepository() {
    super(ObjectDataConfigExport.class);
  }
}
