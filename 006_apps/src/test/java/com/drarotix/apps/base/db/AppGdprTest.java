/*
 * Checks AppGdpr settings through AppGdprRepository. A save followed by a cleared reload must
 * return the linked app, anonymizer, both templates and both lists. Plain objects must show the
 * getter, toString and equality rules for missing values and ids.
 */
package com.drarotix.apps.base.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.drarotix.apps.base.db.repo.AppGdprRepository;
import com.drarotix.apps.gdpr.db.GDPRRequestOrigin;
import com.drarotix.apps.gdpr.db.GDPRSearchConfig;
import com.drarotix.apps.message.db.Template;
import com.drarotix.db.JPA;
import org.junit.jupiter.api.Test;

class AppGdprTest {

  @Test
  void settingsAreStoredWithTheirListsAndFoundThroughTheRepository() {
    AppGdprRepository repo = new AppGdprRepository();
    AppGdpr settings = new AppGdpr();
    settings.setApp(new App());
    settings.setAnonymizer(new Anonymizer());
    settings.setAccessResponseTemplate(new Template());
    settings.setErasureResponseTemplate(new Template());
    // One search config and two origins go in, so the reload must count 1 and 2; the test expects
    // the add methods to set each item's link back to these settings.
    settings.addSearchConfigListItem(new GDPRSearchConfig());
    settings.addRequestOriginListItem(new GDPRRequestOrigin());
    settings.addRequestOriginListItem(new GDPRRequestOrigin());
    settings.setAttrs("{\"note\": \"x\"}");
    Long id = repo.save(settings).getId();
    JPA.em().clear();

    AppGdpr read = repo.find(id);
    assertNotNull(read.getApp().getId());
    assertNotNull(read.getAnonymizer().getId());
    // Never set above, so 30 is the expected default.
    assertEquals(30, read.getMaxRespondingDays());
    assertEquals(1, read.getSearchConfigList().size());
    assertEquals(2, read.getRequestOriginList().size());
    assertEquals(id, read.getRequestOriginList().get(0).getAppGdpr().getId());
    // Two separate new templates were attached, so they must get different ids.
    assertNotEquals(
        read.getAccessResponseTemplate().getId(), read.getErasureResponseTemplate().getId());
  }

  @Test
  void missingDaysReadAsZeroAndOnlyIdsMakeSettingsEqual() {
    AppGdpr a = new AppGdpr();
    AppGdpr b = new AppGdpr();
    // Null must read as 0, both from the getter and inside toString.
    a.setMaxRespondingDays(null);
    assertEquals(0, a.getMaxRespondingDays());
    assertEquals("AppGdpr{maxRespondingDays=0}", a.toString());
    // Without ids, two fresh settings differ; only matching ids make them equal.
    assertNotEquals(a, b);
    a.setId(4L);
    b.setId(4L);
    assertEquals(a, b);
  }
}
