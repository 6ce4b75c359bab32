/*
 * Starts and stops Tomcat by running its catalina script through Command, with the context's
 * environment and the data folder as working directory. start lays out the base folders and
 * default configuration, launches catalina, then polls the web port, because the script returns
 * before Tomcat listens. On any failure it publishes the message, stops a Tomcat it already
 * launched and ends in STOPPED. stop and that rollback share the same forced stop.
 */
package com.drarotix.launcher.command;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Tomcat from the distribution, run by its catalina script with the base in the data folder. The
 * base's configuration takes its ports from the -Dtomcat.* properties and serves the applications
 * under -Dtomcat.app.base.
 */
public class TomcatService extends AbstractService {

  private static final int START_SECONDS = 60;

  private final CommandContext context = CommandContext.getInstance();

  @Override
  public boolean isInitialized() {
    // The server.xml that prepareBase copies in marks the base as set up.
    return Files.exists(context.tomcatBase.resolve("conf").resolve("server.xml"));
  }

  @Override
  public void start() {
    if (!canStart()) {
      return;
    }
    setStatus(ServiceStatus.STARTING);
    // Tells the catch whether Tomcat may be running and has to be stopped.
    boolean launched = false;
    try {
      prepareBase();
      catalina("start");
      launched = true;
      awaitPort();
      setStatus(ServiceStatus.STARTED);
    } catch (Exception e) {
      publish(e.getMessage());
      if (launched) {
        catalinaStop();
      }
      setStatus(ServiceStatus.STOPPED);
    }
  }

  @Override
  public void stop() {
    if (!canStop()) {
      return;
    }
    setStatus(ServiceStatus.STOPPING);
    catalinaStop();
    setStatus(ServiceStatus.STOPPED);
  }

  private void catalinaStop() {
    try {
      // catalina waits up to 30 seconds, then with -force kills the process recorded in
      // CATALINA_PID.
      catalina("stop", "30", "-force");
    } catch (Exception e) {
      publish(e.getMessage());
    }
  }

  private void prepareBase() throws IOException {
    for (String dir : new String[] {"conf", "logs", "temp", "work"}) {
      Files.createDirectories(context.tomcatBase.resolve(dir));
    }
    Files.createDirectories(context.fromData("tmp"));
    for (String file : new String[] {"server.xml", "web.xml"}) {
      final Path target = context.tomcatBase.resolve("conf").resolve(file);
      // An existing file is kept, so edits to the base's configuration survive later starts.
      if (Files.notExists(target)) {
        try (InputStream in = TomcatService.class.getResourceAsStream("/tomcat/" + file)) {
          Files.copy(in, target);
        }
      }
    }
  }

  private void catalina(String... args) throws Exception {
    final String[] command = new String[args.length + 1];
    command[0] = context.binCatalina;
    System.arraycopy(args, 0, command, 1, args.length);
    final Map<String, String> env = new HashMap<>(context.environment());
    // The pid file lets a later stop find the process that -force has to kill.
    env.put("CATALINA_PID", context.tomcatBase.resolve("tomcat.pid").toString());
    final int code =
        new Command(command).environment(env).directory(context.dataDir).output(this::publish).call();
    if (code != 0) {
      throw new IOException("catalina " + args[0] + " failed with exit code " + code);
    }
  }

  /** The start script returns at once: Tomcat is up when its HTTP port takes connections. */
  private void awaitPort() throws Exception {
    final int port = context.settings.getWebPort();
    // 60 times 2 tries, 500 ms apart: about 60 seconds before giving up.
    for (int i = 0; i < START_SECONDS * 2; i++) {
      try (Socket socket = new Socket("localhost", port)) {
        publish("Tomcat is listening on port " + port);
        return;
      } catch (IOException e) {
        Thread.sleep(500);
      }
    }
    throw new IOException("Tomcat did not open port " + port);
  }
}
