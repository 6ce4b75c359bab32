/*
 * Repository for DataBackup that also holds the integer codes kept in DataBackup.statusSelect; a
 * new DataBackup starts at 0, the draft code.
 */
package com.drarotix.apps.base.db.repo;

import com.drarotix.apps.base.db.DataBackup;
import com.drarotix.db.JpaRepository;

public class DataBackupRepository extends JpaRepository<DataBackup> {
  public static final int DATA_BACKUP_STATUS_DRAFT = 0;
  public static final int DATA_BACKUP_STATUS_IN_PROGRESS = 1;
  public static final int DATA_BACKUP_STATUS_CREATED = 2;
  public static final int DATA_BACKUP_STATUS_RESTORE = 3;
  public static final int DATA_BACKUP_STATUS_RESTORE_ERROR = 4;
  public static final int DATA_BACKUP_STATUS_ERROR = 5;

  public DataBackupRepository() {
    super(DataBackup.class);
  }
}
