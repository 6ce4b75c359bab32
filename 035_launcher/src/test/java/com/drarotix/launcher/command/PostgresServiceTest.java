/*
 * Checks that a PostgreSQL service whose first start fails on a broken migration script is left
 * stopped, and that the next start runs the migration again and comes up. The script file is
 * rewritten between the two starts, so the retry runs the new content.
 */
package com.drarotix.launcher.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarotix.launcher.TestDist;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class PostgresServiceTest {

  @Test
  void aFirstStartThatFailsIsDoneAgainAtTheNextStart() throws Exception {
    final Path base = TestDist.prepare();
    // Returning early lets the test pass without any check when hosts cannot be linked or the
    // process runs as root.
    if (!CompositeServiceTest.linkHosts(base) || "root".equals(System.getProperty("user.name"))) {
      return; // PostgreSQL cannot start here (initdb refuses root).
    }
    final CommandContext context = CommandContext.getInstance();
    // The password holds an apostrophe and a backslash, so the later successful login shows that
    // both characters reach PostgreSQL unchanged.
    context.settings.update(-1, CompositeServiceTest.freePort(), "it's\\mine", null, null, false);
    final PostgresService service = new PostgresService();

    Files.writeString(context.pgMigrateFile, "SELECT no_such_function();");
    service.start();
    assertEquals(ServiceStatus.STOPPED, service.getStatus());

    // The migration logs in as the application's user with the settings' password.
    Files.writeString(context.pgMigrateFile, "CREATE TABLE migrated (id int);");
    service.start();
    assertEquals(ServiceStatus.STARTED, service.getStatus());
    service.stop();
  }
}
