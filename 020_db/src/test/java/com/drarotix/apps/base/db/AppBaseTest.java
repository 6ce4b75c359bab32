/*
 * Round-trip tests for AppBase. Each test saves through JpaRepository, clears the persistence
 * context and finds the AppBase again, so every assertion reads database state rather than the
 * cached instance. The first test fills every kind of link, collection, text field and nullable
 * value, then checks them after reload. The second test changes a reloaded AppBase and checks two
 * things: a line taken out of its owned list is deleted as a row, while a cleared association
 * collection only loses its links.
 */
package com.drarotix.apps.base.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.message.db.Template;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.meta.db.MetaField;
import java.math.BigDecimal;
import org.junit.jupiter.api.Test;

class AppBaseTest {

  private final JpaRepository<AppBase> repo = new JpaRepository<>(AppBase.class);

  @Test
  void appBaseIsStoredWithItsLinesAndLinks() {
    // The constructor takes the product barcode edit flag and the barcode config. The flag is the
    // value asserted true after reload.
    AppBase appBase = new AppBase(true, new BarcodeTypeConfig());
    appBase.setApp(new App());
    appBase.setDefaultPartnerLanguage(new Language());
    appBase.setUnitDays(new Unit());
    appBase.setUnitHours(new Unit());
    appBase.setProductSequence(new Sequence());
    Template template = new Template();
    // One Template instance is used for two references, so the reload must resolve both to the
    // same stored id.
    appBase.setPasswordChangedTemplate(template);
    appBase.setDefaultMailMessageTemplate(template);
    appBase.addCompanySpecificProductFieldsSetItem(new MetaField());
    appBase.addCurrencyConversionLineListItem(new CurrencyConversionLine());
    appBase.addCurrencyConversionLineListItem(new CurrencyConversionLine());
    appBase.addGlobalTrackingConfigurationLine(new GlobalTrackingConfigurationLine());
    appBase.addMailTemplateAssociationListItem(new MailTemplateAssociation());
    appBase.addEmailLinkListItem(new ModelEmailLink());
    appBase.setCustomAppStyle(".header { color: red; }");
    appBase.setAttrs("{\"theme\": \"dark\"}");
    appBase.setMapApiSelect(null);
    appBase.setTeamManagement(null);
    appBase.setDailyWorkHours(null);
    // The id is taken from the saved result, and clear() then detaches everything, so find() has
    // to query the database.
    Long id = repo.save(appBase).getId();
    JPA.em().clear();

    AppBase read = repo.find(id);
    assertNotNull(read.getApp().getId());
    assertNotNull(read.getDefaultPartnerLanguage().getId());
    assertNotNull(read.getUnitDays().getId());
    assertNotNull(read.getUnitHours().getId());
    // unitMinutes is never set, so the reload is expected to keep it null.
    assertEquals(null, read.getUnitMinutes());
    assertNotNull(read.getBarcodeTypeConfig().getId());
    assertTrue(read.getEditProductBarcodeType());
    assertNotNull(read.getProductSequence().getId());
    assertEquals(
        read.getPasswordChangedTemplate().getId(), read.getDefaultMailMessageTemplate().getId());
    assertEquals(1, read.getCompanySpecificProductFieldsSet().size());
    assertEquals(2, read.getCurrencyConversionLineList().size());
    // The line's back-reference points at the saved AppBase, so the add method is expected to set
    // both sides of the link.
    assertEquals(id, read.getCurrencyConversionLineList().get(0).getAppBase().getId());
    assertEquals(1, read.getGlobalTrackingConfigurationLines().size());
    assertEquals(1, read.getMailTemplateAssociationList().size());
    assertEquals(1, read.getEmailLinkList().size());
    assertEquals(".header { color: red; }", read.getCustomAppStyle());
    assertEquals("{\"theme\": \"dark\"}", read.getAttrs());
    // stored nulls read as 0, FALSE and zero; untouched fields keep their declared defaults
    assertEquals(0, read.getMapApiSelect());
    assertFalse(read.getTeamManagement());
    assertEquals(BigDecimal.ZERO, read.getDailyWorkHours());
    assertEquals(100, read.getLimitNumberTasksGenerated());
    assertTrue(read.getActivateSendingEmail());
  }

  @Test
  void removedLinesAreDeletedButJoinTableItemsOnlyUnlinked() {
    AppBase appBase = new AppBase();
    CurrencyConversionLine kept = new CurrencyConversionLine();
    CurrencyConversionLine dropped = new CurrencyConversionLine();
    appBase.addCurrencyConversionLineListItem(kept);
    appBase.addCurrencyConversionLineListItem(dropped);
    appBase.addMailTemplateAssociationListItem(new MailTemplateAssociation());
    Long id = repo.save(appBase).getId();
    // These ids are read from the instances handed to save, so the test relies on save assigning
    // ids to those very objects.
    Long droppedId = dropped.getId();
    Long associationId = appBase.getMailTemplateAssociationList().get(0).getId();
    JPA.em().clear();

    AppBase read = repo.find(id);
    // The detached original is not the object in the reloaded list, so the matching line is picked
    // by id. get() throws if no line has droppedId.
    read.removeCurrencyConversionLineListItem(
        read.getCurrencyConversionLineList().stream()
            .filter(line -> line.getId().equals(droppedId))
            .findFirst()
            .get());
    // After this clear, the last assertion expects the association row itself to survive.
    read.clearMailTemplateAssociationList();
    repo.save(read);
    JPA.em().clear();

    read = repo.find(id);
    assertEquals(1, read.getCurrencyConversionLineList().size());
    assertEquals(kept.getId(), read.getCurrencyConversionLineList().get(0).getId());
    // Null means the dropped line's row was deleted, not merely unlinked from the AppBase.
    assertEquals(null, JPA.em().find(CurrencyConversionLine.class, droppedId));
    assertTrue(read.getMailTemplateAssociationList().isEmpty());
    // The association row is still present, so only its link to the AppBase was removed.
    assertNotNull(JPA.em().find(MailTemplateAssociation.class, associationId));
  }
}
