/*
 * Runs a CompositeService through start and stop, with real PostgreSQL and Tomcat when the host
 * has them, recording every status change and every printed line. linkHosts points opt/ at the
 * installed programs, and freshly picked ports keep the run off ports already in use. When the
 * programs are missing or the test runs as root, only a failed start is checked: the service falls
 * back to STOPPED and Tomcat is never set up. Otherwise the test checks the full cycle of
 * statuses, that PostgreSQL starts before Tomcat and stops after it, and that start or stop from
 * the wrong status changes nothing.
 */
package com.drarotix.launcher.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarotix.launcher.TestDist;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

class CompositeServiceTest {

  private static final ServiceStatus STOPPED = ServiceStatus.STOPPED;
  private static final ServiceStatus STARTING = ServiceStatus.STARTING;
  private static final ServiceStatus STARTED = ServiceStatus.STARTED;
  private static final ServiceStatus STOPPING = ServiceStatus.STOPPING;

  /** Links Debian's PostgreSQL, Tomcat and the running JDK into opt/, as the start script does. */
  static boolean linkHosts(Path base) throws Exception {
    // listFiles gives null when the folder is missing; after sorting, the last entry is the
    // install that gets linked.
    final File[] pg = new File("/usr/lib/postgresql").listFiles();
    final Path tomcat = Paths.get("/usr/share/tomcat10");
    if (pg == null || pg.length == 0 || Files.notExists(tomcat)) {
      return false;
    }
    Arrays.sort(pg);
    final Path opt = Files.createDirectories(base.resolve("opt"));
    final Path jdk = Files.createDirectories(opt.resolve("jdk"));
    for (Path link : List.of(opt.resolve("pgsql"), opt.resolve("tomcat"), jdk.resolve("bin"),
        jdk.resolve("jre"))) {
      // createSymbolicLink fails when its path exists, so links from an earlier run go first.
      Files.deleteIfExists(link);
    }
    Files.createSymbolicLink(opt.resolve("pgsql"), pg[pg.length - 1].toPath());
    Files.createSymbolicLink(opt.resolve("tomcat"), tomcat);
    Files.createSymbolicLink(jdk.resolve("bin"), Paths.get(System.getProperty("java.home"), "bin"));
    // The relative target "." makes jre point back at the jdk folder itself.
    Files.createSymbolicLink(jdk.resolve("jre"), Paths.get("."));
    return true;
  }

  static int freePort() throws Exception {
    // Port 0 lets the system pick a free port, which closing the socket gives up for the service.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }

  private static void await(AbstractService service, ServiceStatus status) throws Exception {
    // Up to 1200 checks 100 ms apart, about two minutes, before the assertion reports the last
    // status.
    for (int i = 0; i < 1200 && service.getStatus() != status; i++) {
      Thread.sleep(100);
    }
    assertEquals(status, service.getStatus());
  }

  @Test
  void startsPostgresThenTomcatStopsInReverseAndStepsOnlyFromTheRightStatus() throws Exception {
    final Path base = TestDist.prepare();
    final boolean hosts = linkHosts(base);
    final CommandContext context = CommandContext.getInstance();
    context.settings.update(freePort(), freePort(), null, null, null, false);

    final CompositeService service = new CompositeService();
    final List<ServiceStatus> statuses = new CopyOnWriteArrayList<>();
    final List<String> lines = new CopyOnWriteArrayList<>();
    service.changed(statuses::add);
    service.addErrConsumer(lines::add);

    // The stop from STOPPED and the second start while STARTING change nothing, so only STOPPED
    // and STARTING are recorded.
    service.stop();
    service.start();
    service.start();
    assertEquals(List.of(STOPPED, STARTING), statuses);

    if (!hosts || "root".equals(System.getProperty("user.name"))) {
      // PostgreSQL cannot start here (initdb refuses root): Tomcat, next in line, is never tried.
      await(service, STOPPED);
      assertEquals(List.of(STOPPED, STARTING, STOPPED), statuses);
      // No Tomcat base shows that TomcatService.start never got to prepareBase.
      assertFalse(Files.exists(context.tomcatBase));
      assertFalse(service.isInitialized());
      return;
    }

    await(service, STARTED);
    assertTrue(service.isInitialized());
    // "server started" is printed by pg_ctl and "Tomcat started." by catalina, so their order
    // gives the order of the starts.
    assertTrue(lines.indexOf("server started") < lines.indexOf("Tomcat started."));
    // A start while STARTED is ignored, so only the stop adds STOPPING and STOPPED.
    service.start();
    service.stop();
    await(service, STOPPED);
    assertEquals(List.of(STOPPED, STARTING, STARTED, STOPPING, STOPPED), statuses);
    assertTrue(lines.indexOf("Tomcat stopped.") < lines.indexOf("server stopped"));
  }
}
