/*
 * Checks the AppBase settings entity. A database round trip covers its links, its JSON attributes
 * and a key column that is stored encrypted. An in-memory check covers equality of unsaved
 * instances.
 */
package com.drarotix.studio.db;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.drarotix.apps.base.db.CurrencyConversionLine;
import com.drarotix.apps.base.db.Site;
import com.drarotix.db.JPA;
import com.drarotix.db.JpaRepository;
import com.drarotix.message.db.Template;
import org.junit.jupiter.api.Test;

class AppBaseTest {

  /**
   * The native query reads the raw column, which must not contain the plain key, while the entity
   * read through JPA returns the key unchanged; together the two checks show that the value is
   * converted on write and converted back on read.
   */
  @Test
  void baseSettingsAreStoredWithAttributesLinksAndAnEncryptedSireneKey() {
    AppBase appBase = new AppBase();
    appBase.setApp(new App());
    appBase.setAttrs("{\"theme\": \"dark\"}");
    appBase.setSireneKey("sirene-secret-42");
    appBase.addCurrencyConversionLineListItem(new CurrencyConversionLine());
    appBase.addDefaultSitesSetItem(new Site());
    Template template = new Template();
    template.setName("Password changed");
    appBase.setPasswordChangedTemplate(template);
    new JpaRepository<>(AppBase.class).save(appBase);
    JPA.em().clear();

    String column =
        (String)
            JPA.em()
                .createNativeQuery("select sirene_key from studio_app_base where id = :id")
                .setParameter("id", appBase.getId())
                .getSingleResult();
    assertFalse(column.contains("sirene-secret-42"));
    AppBase read = JPA.em().find(AppBase.class, appBase.getId());
    assertEquals("sirene-secret-42", read.getSireneKey());
    assertEquals("{\"theme\": \"dark\"}", read.getAttrs());
    assertEquals(appBase.getApp().getId(), read.getApp().getId());
    // The conversion line was only added to the list, so equality of its back-reference with the
    // read object shows that the add method links both sides.
    assertEquals(read, read.getCurrencyConversionLineList().get(0).getAppBase());
    assertEquals(1, read.getDefaultSitesSet().size());
    assertEquals("Password changed", read.getPasswordChangedTemplate().getName());
  }

  /**
   * Unsaved settings compare by their app: sharing one App instance makes them equal, a different
   * App does not, and two settings with no app are unequal.
   */
  @Test
  void unsavedSettingsAreEqualOnlyForTheSameApp() {
    App app = new App();
    AppBase first = new AppBase();
    first.setApp(app);
    AppBase second = new AppBase();
    second.setApp(app);
    assertEquals(first, second);
    second.setApp(new App());
    assertNotEquals(first, second);
    assertNotEquals(new AppBase(), new AppBase());
  }
}
