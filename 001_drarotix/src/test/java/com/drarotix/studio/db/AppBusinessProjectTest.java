/*
 * Checks the project settings entity against a database in four tests. They save and reload it
 * with its links, look up history lines through their repository, check the defaults its getters
 * return for unset values and how its status sets are created, and check its id-based equality and
 * printing.
 */
package com.drarotix.studio.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.base.db.Product;
import com.drarotix.apps.base.db.Unit;
import com.drarotix.apps.project.db.ProjectHistoryLine;
import com.drarotix.apps.project.db.TaskStatus;
import com.drarotix.apps.project.db.repo.ProjectHistoryLineRepository;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class AppBusinessProjectTest {

  @Test
  void settingsAreStoredWithTheirLinks() {
    AppBusinessProject settings = new AppBusinessProject();
    settings.setApp(new App());
    settings.setProductInvoicingProject(new Product());
    settings.setDaysUnit(new Unit());
    settings.setHoursUnit(new Unit());
    TaskStatus pre = new TaskStatus();
    settings.addPreTaskStatusSetItem(pre);
    settings.addPostTaskStatusSetItem(new TaskStatus());
    settings.addPostTaskStatusSetItem(new TaskStatus());
    settings.setAutomaticInvoicing(true);
    settings.setDefaultHoursADay(new BigDecimal("7.50"));
    settings.setAttrs("{\"color\": \"blue\"}");
    Long id = new JpaRepository<>(AppBusinessProject.class).save(settings).getId();
    // Clearing the persistence context detaches the saved objects, so the find below loads fresh
    // rows and the checks test what was actually stored.
    JPA.em().clear();

    AppBusinessProject read = new JpaRepository<>(AppBusinessProject.class).find(id);
    assertNotNull(read.getApp().getId());
    assertNotNull(read.getProductInvoicingProject().getId());
    // Two separate Unit objects were set, so the reloaded units must carry different ids.
    assertNotEquals(read.getDaysUnit().getId(), read.getHoursUnit().getId());
    assertEquals(pre.getId(), read.getPreTaskStatusSet().iterator().next().getId());
    assertEquals(2, read.getPostTaskStatusSet().size());
    assertTrue(read.getAutomaticInvoicing());
    assertFalse(read.getAutomaticProject());
    // BigDecimal equality compares scale too, so the value must come back as 7.50, not 7.5.
    assertEquals(new BigDecimal("7.50"), read.getDefaultHoursADay());
    // The regex pulls out the word quoted after the color key, leaving blue.
    assertEquals("blue", read.getAttrs().replaceAll(".*\"color\": *\"(\\w+)\".*", "$1"));
  }

  @Test
  void historyLinesAreFoundThroughTheirRepository() {
    ProjectHistoryLineRepository repo = new ProjectHistoryLineRepository();
    Long id = repo.save(new ProjectHistoryLine()).getId();
    JPA.em().clear();

    assertEquals(id, repo.find(id).getId());
    // The test assumes no row exists 1000 ids past the one just saved, and expects a missing id to
    // give null rather than an exception.
    assertNull(repo.find(id + 1000));
  }

  @Test
  void unsetValuesReadAsFalseOrZeroAndStatusSetsStartOnFirstAdd() {
    AppBusinessProject settings = new AppBusinessProject();
    settings.setShowSaleOrderLineRelatedToProject(null);
    settings.setDefaultHoursADay(null);
    assertFalse(settings.getShowSaleOrderLineRelatedToProject());
    assertEquals(BigDecimal.ZERO, settings.getDefaultHoursADay());

    TaskStatus status = new TaskStatus();
    // Removing from or clearing a set that was never created leaves it null without error. The
    // first add creates the set, and a later remove empties it without dropping it.
    settings.removePreTaskStatusSetItem(status);
    settings.clearPreTaskStatusSet();
    assertNull(settings.getPreTaskStatusSet());
    settings.addPreTaskStatusSetItem(status);
    settings.removePreTaskStatusSetItem(status);
    assertTrue(settings.getPreTaskStatusSet().isEmpty());
  }

  @Test
  void identityIsTheIdAndPrintingLeavesOutAMissingId() {
    AppBusinessProject a = new AppBusinessProject();
    AppBusinessProject b = new AppBusinessProject();
    // Unsaved instances are unequal even though their hash codes match, and they become equal once
    // both carry the same id.
    assertNotEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertFalse(a.toString().contains("id="));
    assertTrue(a.toString().contains("automaticProject=false"));
    a.setId(5L);
    b.setId(5L);
    assertEquals(a, b);
    assertTrue(a.toString().contains("id=5"));
  }
}
