/*
 * Checks the environment CommandContext builds for its commands against a fresh distribution. The
 * distribution's JDK, Tomcat and PostgreSQL bin folders come first on PATH, the PostgreSQL entries
 * are relative to the data folder that commands run in, and Tomcat gets its base and settings
 * through CATALINA_BASE and JAVA_OPTS. The map is built once and cached, so a settings update
 * shows only after clear.
 */
package com.drarotix.launcher.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.launcher.TestDist;

import java.io.File;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CommandContextTest {

  @Test
  void environmentPointsToolsAtTheDistributionAndIsRebuiltAfterClear() throws Exception {
    final Path base = TestDist.prepare();
    final CommandContext context = CommandContext.getInstance();
    final Map<String, String> env = context.environment();

    final String sep = File.pathSeparator;
    // The three bin folders lead, in this order, ahead of what follows on PATH.
    assertTrue(env.get("PATH").startsWith(sep + base.resolve("opt/jdk/bin") + sep
        + base.resolve("opt/tomcat/bin") + sep + base.resolve("opt/pgsql/bin") + sep));
    // Relative values: they resolve against the data folder, which the services pass to Command as
    // working directory.
    assertEquals("postgresql", env.get("PGDATA"));
    assertEquals("postgresql/pgpass.conf", env.get("PGPASSFILE"));
    assertEquals("5433", env.get("PGPORT"));
    assertEquals(base.resolve("var/data/tomcat").toString(), env.get("CATALINA_BASE"));
    assertTrue(env.get("JAVA_OPTS").contains(
        "-Dapp.config=" + base.resolve("var/data/application.properties")));
    assertTrue(env.get("JAVA_OPTS").contains("-Dtomcat.app.base=" + base.resolve("var/www")));
    assertTrue(env.get("JAVA_OPTS").contains("-Dtomcat.http.port=8080"));
    // Same object: the map is cached, not rebuilt on each call.
    assertSame(env, context.environment());

    context.settings.update(9090, 5544, null, null, null, false);
    // Still 5433: the cached map ignores the new settings until clear.
    assertEquals("5433", context.environment().get("PGPORT"));
    context.clear();
    assertEquals("5544", context.environment().get("PGPORT"));
    assertTrue(context.environment().get("JAVA_OPTS").contains("-Dtomcat.http.port=9090"));
  }
}
