/*
 * Persistence tests for GlobalBudget and its tree of BudgetLevels. The first test builds a
 * two-level tree with versions, budgets and links, saves and reloads it, then queries the stored
 * fullName, parentId and globalId columns to show they are written to the database. The second
 * test shows that a level code may repeat under a different parent but not under the same parent
 * and global budget.
 */
package com.drarotix.apps.budget.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarotix.apps.base.db.Company;
import com.drarotix.apps.base.db.CompanyDepartment;
import com.drarotix.apps.project.db.Project;
import com.drarotix.auth.db.User;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.db.Query;
import com.drarotix.meta.db.MetaFile;
import java.time.LocalDate;
import javax.persistence.PersistenceException;
import org.junit.jupiter.api.Test;

class BudgetTest {

  private final JpaRepository<GlobalBudget> repo = new JpaRepository<>(GlobalBudget.class);

  @Test
  void globalBudgetIsStoredWithItsLevelsAndTheirComputedNamesAndIds() {
    // The constructor takes code then name. These feed the stored fullName "GB1 Main".
    GlobalBudget global = new GlobalBudget("GB1", "Main");
    global.setCompany(new Company());
    global.setCompanyDepartment(new CompanyDepartment());
    global.setBudgetManager(new User());
    BudgetVersion version = new BudgetVersion();
    global.addBudgetVersionListItem(version);
    // The active version is the same instance already added to the version list, so the reload
    // must give both one id.
    global.setActiveVersion(version);
    global.addBudgetListItem(new Budget());
    BudgetLevel top = new BudgetLevel("L1", "Top");
    global.addBudgetLevelListItem(top);
    BudgetLevel sub = new BudgetLevel("L2", "Sub");
    GlobalBudgetTemplate template = new GlobalBudgetTemplate();
    sub.setGlobalBudgetTemplate(template);
    sub.setProject(new Project());
    sub.setImportFile(new MetaFile());
    sub.addBudgetScenarioVariableSetItem(new BudgetScenarioVariable());
    sub.addBudgetListItem(new Budget());
    // sub hangs under top, not directly under the global budget, making it the nested case for the
    // parentId query below.
    top.addBudgetLevelListItem(sub);
    Long id = repo.save(global).getId();
    JPA.em().clear();

    GlobalBudget read = repo.find(id);
    // fullName joins code and name with one space: "GB1" and "Main" give "GB1 Main".
    assertEquals("GB1 Main", read.getFullName());
    assertNotNull(read.getCompany().getId());
    assertNotNull(read.getCompanyDepartment().getId());
    assertNotNull(read.getBudgetManager().getId());
    assertEquals(read.getActiveVersion().getId(), read.getBudgetVersionList().get(0).getId());
    assertEquals(1, read.getBudgetList().size());
    assertEquals(1, read.getBudgetLevelList().size());
    BudgetLevel readTop = read.getBudgetLevelList().get(0);
    BudgetLevel readSub = readTop.getBudgetLevelList().get(0);
    assertEquals(1, readSub.getBudgetScenarioVariableSet().size());
    assertEquals(readSub.getId(), readSub.getBudgetList().get(0).getBudgetLevel().getId());
    assertNotNull(readSub.getProject().getId());
    assertNotNull(readSub.getImportFile().getId());

    // the computed columns are stored: found by the database, not only by the getters
    assertEquals(
        id,
        Query.of(GlobalBudget.class)
            .filter("self.fullName = :name")
            .bind("name", "GB1 Main")
            .fetchOne()
            .getId());
    // For a top-level level, parentId is stored as the string '0' and globalId as the global
    // budget's id in text form, hence id.toString().
    assertEquals(
        readTop.getId(),
        Query.of(BudgetLevel.class)
            .filter("self.fullName = 'L1 Top' AND self.parentId = '0' AND self.globalId = :global")
            .bind("global", id.toString())
            .fetchOne()
            .getId());
    // For the nested level, parentId holds the top level's id, and globalId holds the template's
    // id rather than the global budget's.
    assertEquals(
        readSub.getId(),
        Query.of(BudgetLevel.class)
            .filter("self.parentId = :parent AND self.globalId = :template")
            .bind("parent", readTop.getId().toString())
            .bind("template", template.getId().toString())
            .fetchOne()
            .getId());
  }

  @Test
  void aLevelCodeIsUniqueUnderTheSameParentAndGlobalBudgetOnly() {
    GlobalBudget global = new GlobalBudget("GB2", "Other");
    Company company = new Company();
    // Code "A" is used at top level and again under "B". The first save is expected to succeed,
    // since the parents differ.
    global.addBudgetLevelListItem(level("A", company));
    BudgetLevel top = level("B", company);
    top.addBudgetLevelListItem(level("A", company));
    global.addBudgetLevelListItem(top);
    repo.save(global);
    JPA.em().clear();

    GlobalBudget read = repo.find(global.getId());
    // A second "A" directly under the same global budget repeats code, parent and global budget,
    // so the save is expected to fail.
    read.addBudgetLevelListItem(level("A", company));
    assertThrows(PersistenceException.class, () -> repo.save(read));
    // Clears the context after the failed save, so the rejected level does not stay attached.
    JPA.em().clear();
  }

  /**
   * Sets the code as both code and name, plus a fixed type, company and full-year 2024 range.
   * Levels built here therefore differ only in code and parent.
   */
  private static BudgetLevel level(String code, Company company) {
    BudgetLevel level = new BudgetLevel(code, code);
    level.setTypeSelect("expense");
    level.setCompany(company);
    level.setFromDate(LocalDate.of(2024, 1, 1));
    level.setToDate(LocalDate.of(2024, 12, 31));
    return level;
  }
}
