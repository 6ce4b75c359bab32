/*
 * Saves one record through each base repository, clears the persistence context and checks that a
 * repository of the same type finds it again by id with its stored values. Child and linked
 * records saved only through their parent are found through their own repositories, which shows
 * they were stored with the parent.
 */
package com.drarotix.apps.base.db.repo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.base.db.AppStock;
import com.drarotix.apps.base.db.DataBackup;
import com.drarotix.apps.base.db.DataBackupConfigAnonymizeLine;
import com.drarotix.apps.base.db.DataConfigLine;
import com.drarotix.apps.base.db.ObjectDataConfig;
import com.drarotix.apps.base.db.ObjectDataConfigExport;
import com.drarotix.apps.base.db.UserAccessConfig;
import com.drarotix.db.JPA;
import org.junit.jupiter.api.Test;

class RepositoriesTest {

  @Test
  void repositoriesFindTheirRecords() {
    AppStock appStock = new AppStock();
    appStock.setIsSeparateShipmentOperations(true);
    Long appStockId = new AppStockRepository().save(appStock).getId();
    DataBackup backup = new DataBackup();
    backup.setStatusSelect(DataBackupRepository.DATA_BACKUP_STATUS_CREATED);
    DataBackupConfigAnonymizeLine line = new DataBackupConfigAnonymizeLine();
    backup.addDataBackupConfigAnonymizeLineListItem(line);
    Long backupId = new DataBackupRepository().save(backup).getId();
    // The line's id is read after the backup is saved, so it is set only if the line was stored
    // along with the backup.
    Long lineId = line.getId();
    Long configLineId = new DataConfigLineRepository().save(new DataConfigLine()).getId();
    Long userAccessId = new UserAccessConfigRepository().save(new UserAccessConfig()).getId();
    ObjectDataConfigExport export = new ObjectDataConfigExport();
    export.setModelSelect("com.drarotix.apps.base.db.Partner");
    export.setObjectDataConfig(new ObjectDataConfig());
    Long exportId = new ObjectDataConfigExportRepository().save(export).getId();
    JPA.em().clear();

    assertTrue(new AppStockRepository().find(appStockId).getIsSeparateShipmentOperations());
    assertEquals(
        DataBackupRepository.DATA_BACKUP_STATUS_CREATED,
        new DataBackupRepository().find(backupId).getStatusSelect());
    // The line is found through its own repository and must point at the backup it was added to.
    assertEquals(
        backupId, new DataBackupConfigAnonymizeLineRepository().find(lineId).getDataBackup().getId());
    assertEquals(configLineId, new DataConfigLineRepository().find(configLineId).getId());
    assertEquals(userAccessId, new UserAccessConfigRepository().find(userAccessId).getId());
    ObjectDataConfigExport readExport = new ObjectDataConfigExportRepository().find(exportId);
    assertEquals("com.drarotix.apps.base.db.Partner", readExport.getModelSelect());
    Long configId = readExport.getObjectDataConfig().getId();
    // The config was saved only through the export, so finding it by id shows it was stored with
    // the export.
    assertEquals(configId, new ObjectDataConfigRepository().find(configId).getId());
  }
}
