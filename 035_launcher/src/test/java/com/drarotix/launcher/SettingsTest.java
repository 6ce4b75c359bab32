/*
 * Checks the launcher's Settings against a fresh distribution laid out by TestDist. The tests run
 * in a fixed order because each works on the application.properties the previous one left behind.
 * The first sees the bundled configuration copied with defaults added; the second edits the file
 * and builds a new Settings by reflection, as a later launch would; the third and fifth rewrite
 * entries through update and updateDDL; the fourth checks the fallbacks of getInt and getBoolean.
 */
package com.drarotix.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SettingsTest {

  /**
   * Made at the first run and shared by all tests; its file is the one they edit in turn.
   */
  private static Settings settings;
  private static Path userFile;

  @BeforeAll
  static void firstRun() throws Exception {
    TestDist.prepare();
    settings = Settings.getInstance();
    userFile = settings.getAppDataDir().resolve("application.properties");
  }

  /** A new start of the launcher reading the same folder. */
  private static Settings laterRun() throws Exception {
    final Constructor<Settings> constructor = Settings.class.getDeclaredConstructor();
    // setAccessible lets the test call the constructor whatever its access, giving a new instance
    // that reads the folder again.
    constructor.setAccessible(true);
    return constructor.newInstance();
  }

  private static String read() throws Exception {
    return Files.readString(userFile, StandardCharsets.UTF_8);
  }

  private static void replace(String from, String to) throws Exception {
    // A plain text replace: if from is not found the file stays as it was and a later assertion
    // fails.
    Files.writeString(userFile, read().replace(from, to), StandardCharsets.UTF_8);
  }

  @Test
  @Order(1)
  void firstRunCopiesBundledConfigAndWritesDefaults() throws Exception {
    assertTrue(read().startsWith("application.name = Drarotix"));
    assertEquals(8080, settings.getWebPort());
    assertEquals(5433, settings.getDatabasePort());
    assertEquals("s3cr@t", settings.getDatabasePassword());
    assertEquals("jdbc:postgresql://localhost:5433/drarotix", settings.get("db.default.url"));
    // Only checks that some positive shutdown port was written.
    assertTrue(settings.getInt("tomcat.shutdown.port", -1) > 0);
    assertEquals(settings.getAppDataDir().resolve("upload").toString(),
        settings.get("file.upload.dir"));
  }

  @Test
  @Order(2)
  void laterRunKeepsUserEditsAndFixesPaths() throws Exception {
    replace("tomcat.http.port = 8080", "tomcat.http.port = 9000");
    replace("db.default.password = s3cr@t", "db.default.password = mine");
    // The upload path is moved away so the later run can show that it is set back to the data
    // folder.
    replace("file.upload.dir = " + settings.getAppDataDir().resolve("upload"),
        "file.upload.dir = /elsewhere");
    replace("application.locale = " + settings.getAppLanguage(), "application.locale = xx");
    final Settings later = laterRun();
    assertEquals(9000, later.getWebPort());
    assertEquals("mine", later.getDatabasePassword());
    assertEquals("xx", later.getAppLanguage());
    assertEquals(settings.getAppDataDir().resolve("upload").toString(),
        later.get("file.upload.dir"));
  }

  @Test
  @Order(3)
  void updateRewritesExactlyTheGivenEntries() throws Exception {
    final List<String> before = read().lines().toList();
    // Only the password and theme are given; the assertions show the -1 ports and the null value
    // leave their entries alone, and the $ is written literally.
    settings.update(-1, -1, "new$pass", null, "dark", false);
    final List<String> after = read().lines().toList();
    // Same line count: entries are rewritten in place, none added or dropped.
    assertEquals(before.size(), after.size());
    for (int i = 0; i < before.size(); i++) {
      if (before.get(i).startsWith("db.default.password")) {
        assertEquals("db.default.password = new$pass", after.get(i));
      } else if (before.get(i).startsWith("application.theme")) {
        assertEquals("application.theme = dark", after.get(i));
      } else {
        assertEquals(before.get(i), after.get(i));
      }
    }
    assertEquals("new$pass", settings.getDatabasePassword());
    assertEquals(5433, settings.getDatabasePort());
  }

  @Test
  @Order(4)
  void getIntAndGetBooleanFallBack() throws Exception {
    // Appended entries: a non-number, a word other than true, and upper-case TRUE.
    Files.writeString(userFile, read() + "x.int = abc\nx.bool = yes\nx.true = TRUE\n",
        StandardCharsets.UTF_8);
    final Settings later = laterRun();
    assertEquals(7, later.getInt("x.int", 7));
    assertEquals(7, later.getInt("x.missing", 7));
    // A real entry is parsed, so the fallback 7 is not used.
    assertEquals(5433, later.getInt("database.port", 7));
    // "yes" falls to false while "TRUE" reads as true: case is ignored, but only the word true
    // counts.
    assertEquals(false, later.getBoolean("x.bool", true));
    assertEquals(true, later.getBoolean("x.true", false));
    assertEquals(true, later.getBoolean("x.missing", true));
  }

  @Test
  @Order(5)
  void updateDdlRewritesTheMode() throws Exception {
    settings.updateDDL("create");
    // The newlines on both sides make sure the entry is a whole line of its own.
    assertTrue(read().contains("\ndb.default.ddl = create\n"));
    assertEquals("create", settings.get("db.default.ddl"));
  }
}
