/*
 * Persistence tests for DataBackup. The first test saves a backup with two MetaFiles, a date, the
 * anonymize flag and two anonymize lines, reloads it and checks each value and the back-reference.
 * The second test checks deletion twice: first a line removed from the list, then the whole
 * backup, whose remaining line is expected to go with it.
 */
package com.drarotix.apps.base.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.meta.db.MetaFile;
import java.time.LocalDateTime;
import java.util.List;
import org.junit.jupiter.api.Test;

class DataBackupTest {

  private final JpaRepository<DataBackup> backups = new JpaRepository<>(DataBackup.class);

  @Test
  void backupIsStoredWithItsFilesAndAnonymizeLines() {
    DataBackup backup = new DataBackup();
    MetaFile file = new MetaFile();
    file.setFileName("backup.zip");
    backup.setBackupMetaFile(file);
    backup.setLogMetaFile(new MetaFile());
    backup.setBackupDate(LocalDateTime.of(2024, 3, 1, 12, 0));
    backup.setAnonymizeData(true);
    backup.addDataBackupConfigAnonymizeLineListItem(new DataBackupConfigAnonymizeLine());
    backup.addDataBackupConfigAnonymizeLineListItem(new DataBackupConfigAnonymizeLine());
    // clear() detaches the saved graph, so the find below reads from the database.
    Long id = backups.save(backup).getId();
    JPA.em().clear();

    DataBackup read = backups.find(id);
    assertEquals("backup.zip", read.getBackupMetaFile().getFileName());
    assertEquals(LocalDateTime.of(2024, 3, 1, 12, 0), read.getBackupDate());
    assertTrue(read.getAnonymizeData());
    assertEquals(2, read.getDataBackupConfigAnonymizeLineList().size());
    // The reloaded line points back to the saved backup, so adding a line is expected to set its
    // backup reference.
    assertEquals(id, read.getDataBackupConfigAnonymizeLineList().get(0).getDataBackup().getId());
  }

  @Test
  void linesRemovedFromABackupAreDeletedWithIt() {
    DataBackup backup = new DataBackup();
    DataBackupConfigAnonymizeLine kept = new DataBackupConfigAnonymizeLine();
    DataBackupConfigAnonymizeLine dropped = new DataBackupConfigAnonymizeLine();
    backup.addDataBackupConfigAnonymizeLineListItem(kept);
    backup.addDataBackupConfigAnonymizeLineListItem(dropped);
    backups.save(backup);
    Long droppedId = dropped.getId();
    // The removal runs inside a transaction on the original backup instance. The find that follows
    // expects the dropped line's row to be gone at once.
    JPA.runInTransaction(() -> backup.removeDataBackupConfigAnonymizeLineListItem(dropped));
    assertNull(JPA.em().find(DataBackupConfigAnonymizeLine.class, droppedId));

    // Deleting the backup itself. The query below expects the kept line to have been deleted along
    // with it.
    JPA.runInTransaction(() -> JPA.em().remove(backup));
    JPA.em().clear();
    // This query runs after clear(), so it reads the table rather than cached entities. An empty
    // result means no row with the kept id remains.
    List<Long> left =
        JPA.em()
            .createQuery(
                "SELECT self.id FROM DataBackupConfigAnonymizeLine self WHERE self.id = :id",
                Long.class)
            .setParameter("id", kept.getId())
            .getResultList();
    assertTrue(left.isEmpty());
  }
}
