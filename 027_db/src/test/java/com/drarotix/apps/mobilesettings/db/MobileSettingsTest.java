/*
 * Tests the mobile settings mapping through repositories in three parts. First, an
 * AppMobileSettings saved with dashboards, lines, shortcuts, files and roles must read back with
 * every link and back-reference in place. Second, settings are unique per App, and unsaved ones
 * compare equal through their App. Third, MobileMenu equality and uniqueness follow its technical
 * name. Each test clears the persistence context after saving, so reads reach the database.
 */
package com.drarotix.apps.mobilesettings.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.auth.db.Role;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.dms.db.DMSFile;
import com.drarotix.meta.db.MetaFile;
import com.drarotix.studio.db.App;
import com.drarotix.studio.db.AppMobileSettings;
import javax.persistence.PersistenceException;
import org.junit.jupiter.api.Test;

class MobileSettingsTest {

  private final JpaRepository<AppMobileSettings> repo =
      new JpaRepository<>(AppMobileSettings.class);

  @Test
  void appMobileSettingsAreStoredWithDashboardsShortcutsAndRoles() {
    AppMobileSettings settings = new AppMobileSettings();
    settings.setApp(new App());
    settings.setIsStockAppEnabled(true);
    settings.setQrCode(new MetaFile());
    settings.setCurrentApkFile(new MetaFile());
    settings.setDefaultDmsRoot(new DMSFile());
    Role stockKeeper = new Role();
    // One role goes into both validation sets, so after reading back, both sets must hold the same
    // row id.
    settings.addInventoryValidationRoleSetItem(stockKeeper);
    settings.addStockCorrectionValidationRoleSetItem(stockKeeper);
    MobileDashboard dashboard = new MobileDashboard("Sales");
    dashboard.addMobileDashboardLineListItem(new MobileDashboardLine());
    dashboard.addMobileDashboardLineListItem(new MobileDashboardLine());
    dashboard.addAuthorizedRoleSetItem(stockKeeper);
    settings.addMobileDashboardListItem(dashboard);
    settings.addMobileShortcutListItem(new MobileShortcut());
    Long id = repo.save(settings).getId();
    JPA.em().clear();

    AppMobileSettings read = repo.find(id);
    assertNotNull(read.getApp().getId());
    assertTrue(read.getIsStockAppEnabled());
    // The CRM flag was never set, so it is expected to read back false.
    assertFalse(read.getIsCrmAppEnabled());
    // The QR code and the APK are two separate MetaFile objects, so they must be stored as two
    // rows with different ids.
    assertNotEquals(read.getQrCode().getId(), read.getCurrentApkFile().getId());
    assertNotNull(read.getDefaultDmsRoot().getId());
    assertEquals(
        read.getInventoryValidationRoleSet().iterator().next().getId(),
        read.getStockCorrectionValidationRoleSet().iterator().next().getId());
    MobileDashboard readDashboard = read.getMobileDashboardList().get(0);
    assertEquals("Sales", readDashboard.getName());
    assertEquals(id, readDashboard.getAppMobileSettings().getId());
    assertEquals(2, readDashboard.getMobileDashboardLineList().size());
    assertEquals(
        readDashboard.getId(),
        readDashboard.getMobileDashboardLineList().get(0).getMobileDashboard().getId());
    assertEquals(1, readDashboard.getAuthorizedRoleSet().size());
    assertEquals(id, read.getMobileShortcutList().get(0).getAppMobileSettings().getId());
  }

  @Test
  void settingsAreOnePerAppAndUnsavedOnesAreEqualThroughTheirApp() {
    App app = new App();
    AppMobileSettings first = new AppMobileSettings();
    first.setApp(app);
    AppMobileSettings second = new AppMobileSettings();
    second.setApp(app);
    assertEquals(first, second);
    // With no App and no id, two fresh settings objects are expected to differ.
    assertNotEquals(new AppMobileSettings(), new AppMobileSettings());

    repo.save(first);
    // Once saved, first has an id and second does not, so they no longer compare equal.
    assertNotEquals(first, second);
    // A second settings row for the same App is rejected by the store.
    assertThrows(PersistenceException.class, () -> repo.save(second));
    // Clearing after the failed save drops the rejected instance from the persistence context.
    JPA.em().clear();
  }

  @Test
  void menuTechnicalNameIsUniqueAndIdentifiesUnsavedMenus() {
    JpaRepository<MobileMenu> menus = new JpaRepository<>(MobileMenu.class);
    MobileMenu menu = new MobileMenu("Stock");
    menu.setTechnicalName("stock_menu");
    menu.addAuthorizedRole(new Role());
    MobileMenu sameName = new MobileMenu("Stock again");
    sameName.setTechnicalName("stock_menu");
    assertEquals(menu, sameName);
    // Without a technical name, equal display names are not enough to make two menus equal.
    assertNotEquals(new MobileMenu("A"), new MobileMenu("A"));

    Long id = menus.save(menu).getId();
    JPA.em().clear();
    MobileMenu read = menus.find(id);
    assertEquals("stock_menu", read.getTechnicalName());
    assertEquals(1, read.getAuthorizedRoles().size());
    // menuOrder was never set and is expected to read back as 0.
    assertEquals(0, read.getMenuOrder());

    // sameName reuses the saved menu's technical name, so storing it fails.
    assertThrows(PersistenceException.class, () -> menus.save(sameName));
    JPA.em().clear();
  }
}
