/*
 * Covers the GDPR entities through database round trips and in-memory checks. The records covered
 * are requests with their computed label, responses with erasure logs, processing registers with
 * rules, logs and a unique code, and the AppGdpr settings with their configuration lists. Each
 * persistence test saves through a JpaRepository and clears the persistence context, so the finds
 * hit the database. It then inspects the reloaded object. The equality tests never touch the
 * database.
 */
package com.drarotix.apps.gdpr.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.apps.base.db.Anonymizer;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.db.Query;
import com.drarotix.message.db.Message;
import com.drarotix.message.db.Template;
import com.drarotix.meta.db.MetaFile;
import com.drarotix.studio.db.App;
import com.drarotix.studio.db.AppGdpr;
import java.time.LocalDateTime;
import org.junit.jupiter.api.Test;

class GdprRecordsTest {

  /**
   * Shared request date-time; the expected labels embed it in ISO local form, so changing it means
   * changing those label strings too.
   */
  private static final LocalDateTime MAY_2 = LocalDateTime.of(2024, 5, 2, 9, 30);

  /**
   * The hand-typed label is replaced on save by one built from the type and the date-time, so the
   * lookup by the computed label finds this row; the origin and response are new objects and get
   * ids only through cascades from the request.
   */
  @Test
  void requestIsStoredUnderItsComputedLabel() {
    GDPRRequest request = new GDPRRequest();
    request.setTypeSelect(1);
    request.setRequestDateT(MAY_2);
    request.setLabel("typed by hand");
    request.setGdprRequestOrigin(new GDPRRequestOrigin());
    request.setGdprResponse(new GDPRResponse());
    Long id = new JpaRepository<>(GDPRRequest.class).save(request).getId();
    JPA.em().clear();

    GDPRRequest read =
        Query.of(GDPRRequest.class)
            .filter("self.label = :label")
            .bind("label", "Erasure 2024-05-02T09:30")
            .fetchOne();
    assertEquals(id, read.getId());
    assertNotNull(read.getGdprRequestOrigin().getId());
    assertNotNull(read.getGdprResponse().getId());
  }

  /**
   * A new request already has a label, made of the default type word followed by null for the
   * missing date; once type and date are set the label follows them, and with the type cleared
   * getLabel returns the last label set instead of rebuilding one.
   */
  @Test
  void labelNamesTheTypeAndKeepsTheLastLabelWhenTheTypeIsMissing() {
    GDPRRequest request = new GDPRRequest();
    assertEquals("Access null", request.getLabel());
    request.setRequestDateT(MAY_2);
    request.setTypeSelect(2);
    assertEquals("Erasure 2024-05-02T09:30", request.getLabel());
    request.setTypeSelect(null);
    request.setLabel("kept");
    assertEquals("kept", request.getLabel());
  }

  /**
   * The message and data file are new objects, so their ids prove they were saved along with the
   * response; after one log is removed and the response saved again, only one log remains linked
   * when reloaded.
   */
  @Test
  void responseIsStoredWithItsErasureLogsAndDropsARemovedOne() {
    JpaRepository<GDPRResponse> repo = new JpaRepository<>(GDPRResponse.class);
    GDPRResponse response = new GDPRResponse();
    response.setResponseMessage(new Message());
    response.setDataFile(new MetaFile());
    GDPRErasureLog first = new GDPRErasureLog();
    response.addResponseErasureLogListItem(first);
    response.addResponseErasureLogListItem(new GDPRErasureLog());
    Long id = repo.save(response).getId();
    JPA.em().clear();

    GDPRResponse read = repo.find(id);
    assertEquals(2, read.getResponseErasureLogList().size());
    assertNotNull(read.getResponseMessage().getId());
    assertNotNull(read.getDataFile().getId());
    // The log is matched by id because, after the clear, the reloaded logs are different Java
    // objects from first.
    read.removeResponseErasureLogListItem(
        read.getResponseErasureLogList().stream()
            .filter(log -> log.getId().equals(first.getId()))
            .findFirst()
            .get());
    repo.save(read);
    JPA.em().clear();
    assertEquals(1, repo.find(id).getResponseErasureLogList().size());
  }

  /**
   * One rule, two logs and the anonymizer are saved with the register; a second register reusing
   * its code must fail on save with some runtime exception.
   */
  @Test
  void registerIsStoredWithItsRulesAndLogsUnderAUniqueCode() {
    JpaRepository<GDPRProcessingRegister> repo = new JpaRepository<>(GDPRProcessingRegister.class);
    GDPRProcessingRegister register = new GDPRProcessingRegister("Payroll", "PAY");
    register.setAnonymizer(new Anonymizer());
    register.addGdprProcessingRegisterRuleListItem(new GDPRProcessingRegisterRule());
    register.addGdprProcessingRegisterLogListItem(new GDPRProcessingRegisterLog());
    register.addGdprProcessingRegisterLogListItem(new GDPRProcessingRegisterLog());
    Long id = repo.save(register).getId();
    JPA.em().clear();

    GDPRProcessingRegister read = repo.find(id);
    assertEquals(1, read.getGdprProcessingRegisterRuleList().size());
    assertEquals(2, read.getGdprProcessingRegisterLogList().size());
    assertNotNull(read.getAnonymizer().getId());
    // Clearing before the failing save keeps the loaded register out of the context, and clearing
    // afterwards drops whatever the failed save left behind before other tests run.
    JPA.em().clear();
    assertThrows(RuntimeException.class, () -> repo.save(new GDPRProcessingRegister("Other", "PAY")));
    JPA.em().clear();
  }

  /**
   * Before an id is set, registers compare by code: the name is ignored, different codes differ,
   * and two null codes are unequal; once one has an id it no longer equals an unsaved register
   * with the same code.
   */
  @Test
  void unsavedRegistersAreEqualByCodeAndSavedOnesById() {
    assertEquals(new GDPRProcessingRegister("A", "C1"), new GDPRProcessingRegister("B", "C1"));
    assertNotEquals(new GDPRProcessingRegister("A", "C1"), new GDPRProcessingRegister("A", "C2"));
    assertNotEquals(new GDPRProcessingRegister("A", null), new GDPRProcessingRegister("A", null));
    GDPRProcessingRegister saved = new GDPRProcessingRegister("A", "C1");
    saved.setId(3L);
    assertNotEquals(saved, new GDPRProcessingRegister("A", "C1"));
  }

  /**
   * Max responding days is never set here yet reads back as 30; the two templates are separate new
   * objects, so different ids show each was saved on its own.
   */
  @Test
  void appSettingsAreStoredWithTheirConfigurationLists() {
    JpaRepository<AppGdpr> repo = new JpaRepository<>(AppGdpr.class);
    AppGdpr settings = new AppGdpr();
    settings.setApp(new App());
    settings.setAnonymizer(new Anonymizer());
    settings.setAccessResponseTemplate(new Template());
    settings.setErasureResponseTemplate(new Template());
    settings.addSearchConfigListItem(new GDPRSearchConfig());
    settings.addRequestOriginListItem(new GDPRRequestOrigin());
    settings.addRequestOriginListItem(new GDPRRequestOrigin());
    // These two lists use add methods without the ListItem suffix that the search config and
    // request origin lists have.
    settings.addDataToExcludeConfig(new GDPRDataToExcludeConfig());
    settings.addRelationsShipAnonymizer(new RelationshipAnonymizer());
    Long id = repo.save(settings).getId();
    JPA.em().clear();

    AppGdpr read = repo.find(id);
    assertNotNull(read.getApp().getId());
    assertEquals(30, read.getMaxRespondingDays());
    assertEquals(1, read.getSearchConfigList().size());
    assertEquals(2, read.getRequestOriginList().size());
    assertEquals(1, read.getDataToExcludeConfig().size());
    assertEquals(1, read.getRelationsShipAnonymizer().size());
    assertNotEquals(
        read.getAccessResponseTemplate().getId(), read.getErasureResponseTemplate().getId());
  }

  /**
   * Unsaved settings with no app are unequal, and sharing one App instance makes them equal;
   * setting max responding days to null makes the getter return 0, which toString reports while
   * leaving out the id.
   */
  @Test
  void unsavedAppSettingsAreEqualBySharedApp() {
    App app = new App();
    AppGdpr a = new AppGdpr();
    AppGdpr b = new AppGdpr();
    assertNotEquals(a, b);
    a.setApp(app);
    b.setApp(app);
    assertEquals(a, b);
    a.setMaxRespondingDays(null);
    assertEquals(0, a.getMaxRespondingDays());
    assertTrue(a.toString().contains("maxRespondingDays=0"));
    assertFalse(a.toString().contains("id="));
  }
}
