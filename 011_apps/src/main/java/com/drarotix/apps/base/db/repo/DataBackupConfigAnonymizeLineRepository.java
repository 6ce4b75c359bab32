/*
 * Repository for DataBackupConfigAnonymizeLine; the constructor binds the inherited JpaRepository
 * operations to that entity class.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.DataBackupConfigAnonymizeLine;
import com.drarotix.db.JpaRepository;

public class DataBackupConfigAnonymizeLineRepository
    extends JpaRepository<DataBackupConfigAnonymizeLine> {

  public DataBackupConfigAnonymizeLineRepository() {
    super(DataBackupConfigAnonymizeLine.class);
  }
}
