/*
 * Checks that a WkfModel saves and reloads its previous version, studio app, process and
 * task-config lists, file, user and role sets and XML, and that it gets a default active flag and
 * status. A second test checks that one code cannot be stored twice with the same version tag.
 */
package com.drarotix.studio.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.auth.db.Role;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.meta.db.MetaFile;
import javax.persistence.PersistenceException;
import org.junit.jupiter.api.Test;

class WkfModelTest {

  /**
   * JUnit's default lifecycle builds a new test instance for each test method, so each test gets
   * its own repository.
   */
  private final JpaRepository<WkfModel> repo = new JpaRepository<>(WkfModel.class);

  @Test
  void wkfModelIsStoredWithItsProcessesTaskConfigsAndStudioApp() {
    WkfModel first = new WkfModel("LEAVE", "Leave request");
    WkfModel model = new WkfModel("LEAVE", "Leave request");
    model.setVersionTag("2");
    // The earlier version is never saved on its own and reaches the database only through this
    // link.
    model.setPreviousVersion(first);
    model.setStudioApp(new StudioApp());
    model.addWkfProcessListItem(new WkfProcess());
    model.addWkfTaskConfigListItem(new WkfTaskConfig());
    model.addWkfTaskConfigListItem(new WkfTaskConfig());
    model.addDmnFileSetItem(new MetaFile());
    User admin = new User();
    model.addAdminUserSetItem(admin);
    // One User fills both sets, so both must read back holding the same row.
    model.addUserSetItem(admin);
    model.addManagerRoleSetItem(new Role());
    model.setDiagramXml("<definitions/>");
    // The processes and task configs must be linked back to this model by the add methods, as the
    // checks after the reload show.
    Long id = repo.save(model).getId();
    JPA.em().clear();

    WkfModel read = repo.find(id);
    assertEquals("2", read.getVersionTag());
    assertEquals(first.getId(), read.getPreviousVersion().getId());
    // The chain stops at the first version, which has no predecessor.
    assertNull(read.getPreviousVersion().getPreviousVersion());
    assertNotNull(read.getStudioApp().getId());
    assertEquals(id, read.getWkfProcessList().get(0).getWkfModel().getId());
    assertEquals(2, read.getWkfTaskConfigList().size());
    assertEquals(id, read.getWkfTaskConfigList().get(0).getWkfModel().getId());
    assertEquals(1, read.getDmnFileSet().size());
    assertEquals(
        read.getAdminUserSet().iterator().next().getId(),
        read.getUserSet().iterator().next().getId());
    assertEquals(1, read.getManagerRoleSet().size());
    assertEquals("<definitions/>", read.getDiagramXml());
    // Neither the flag nor the status was set, so true and 1 are the model's defaults.
    assertTrue(read.getIsActive());
    assertEquals(1, read.getStatusSelect());
  }

  @Test
  void aCodeTakesEachVersionTagOnce() {
    repo.save(new WkfModel("EXPENSE", "Expense"));
    WkfModel next = new WkfModel("EXPENSE", "Expense");
    next.setVersionTag("2");
    repo.save(next);
    JPA.em().clear();

    // This model has the same code as the first EXPENSE model and no version tag, so it clashes
    // with that one, while the tagged model did not.
    assertThrows(PersistenceException.class, () -> repo.save(new WkfModel("EXPENSE", "Again")));
    // Drops the failed entity left in the context.
    JPA.em().clear();
  }
}
