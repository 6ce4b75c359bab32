/*
 * Singleton that derives every path, executable and environment variable needed to run the bundled
 * JDK, Tomcat and PostgreSQL from Settings. Binaries come from the install directory, and mutable
 * data from the per-user data directory. Fields are initialized in declaration order when
 * getInstance() first builds the object, so baseDir and dataDir must stay above the fields that
 * resolve against them. environment() builds the process environment once and caches it until
 * clear() is called.
 */
package com.drarotix.launcher.command;

import com.drarotix.launcher.Settings;

import dorkbox.util.OS;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CommandContext {

  /**
   * Settings.getInstance() runs here, so creating this context also creates or patches the user
   * config file.
   */
  public final Settings settings = Settings.getInstance();

  private final Map<String, String> environment = new HashMap<>();

  public final Path baseDir = settings.getAppDir();
  public final Path dataDir = settings.getAppDataDir();

  public final Path pgHome = fromBase("opt", "pgsql");
  public final Path pgData = fromData("postgresql");
  public final String dbUser = settings.getDatabaseUser();
  public final String dbPass = settings.getDatabasePassword();
  public final String pgUser = "postgres";
  /**
   * The postgres superuser shares the configured application password.
   */
  public final String pgPass = dbPass;
  public final Path pgPassFile = resolve(pgData, "pgpass.conf");
  public final Path pgPassText = resolve(dataDir, "pgpass.txt");
  public final Path pgRestoreFile = resolve(dataDir, "db-restore.dump");
  public final Path pgMigrateFile = resolve(dataDir, "db-migrate.sql");

  public final Path javaHome = fromBase("opt", "jdk");
  public final Path tomcatHome = fromBase("opt", "tomcat");
  public final Path tomcatBase = fromData("tomcat");

  /**
   * Windows uses the batch script and other systems use the shell script.
   */
  public final String binCatalina =
      resolve(tomcatHome, "bin", OS.isWindows() ? "catalina.bat" : "catalina.sh").toString();
  public final String binPgCtl = resolve(pgHome, "bin", "pg_ctl").toString();
  public final String binPsql = resolve(pgHome, "bin", "psql").toString();
  public final String binInitDb = resolve(pgHome, "bin", "initdb").toString();
  public final String binCreatedb = resolve(pgHome, "bin", "createdb").toString();
  public final String binPgRestore = resolve(pgHome, "bin", "pg_restore").toString();

  private static CommandContext instance;

  private CommandContext() {}

  public static CommandContext getInstance() {
    if (instance == null) {
      instance = new CommandContext();
    }
    return instance;
  }

  public Path fromBase(String first, String... more) {
    return resolve(baseDir, first, more);
  }

  public Path fromData(String first, String... more) {
    return resolve(dataDir, first, more);
  }

  /**
   * Paths.get joins the parts with the platform separator, so resolve(base, "opt", "jdk") gives
   * base/opt/jdk.
   */
  public Path resolve(Path from, String next, String... more) {
    return from.resolve(Paths.get(next, more));
  }

  private static String quote(Path path) {
    return quote(path.toString());
  }

  /**
   * Wraps an argument in double quotes only if it contains a space and does not already start with
   * a quote. For example, C:\Program Files\app becomes "C:\Program Files\app"; null and space-free
   * values pass through unchanged.
   */
  private static String quote(String argument) {
    if (argument != null
        && argument.indexOf(" ") != -1
        && argument.indexOf("\"") != 0
        && argument.indexOf("'") != 0) {
      return "\"" + argument + "\"";
    }
    return argument;
  }

  /**
   * Places the given directories, each quoted as needed, ahead of the inherited PATH, so the
   * bundled binaries win over system ones with the same name.
   */
  private static String envPath(Path... prepend) {
    StringBuilder builder = new StringBuilder();
    Iterator<Path> iter = Arrays.asList(prepend).iterator();
    while (iter.hasNext()) {
      builder.append(File.pathSeparator).append(quote(iter.next().toString()));
    }
    builder.append(File.pathSeparator).append(System.getenv("PATH"));
    return builder.toString();
  }

  /**
   * Emptying the map makes the next environment() call rebuild it, picking up changed settings
   * such as ports.
   */
  public synchronized void clear() {
    environment.clear();
  }

  public Map<String, String> environment() {

    // This fast path skips locking once the map has been filled.
    if (!environment.isEmpty()) {
      return environment;
    }

    synchronized (this) {

      final Map<String, String> env = environment;
      final String path =
          envPath(
              javaHome.resolve("bin"),
              tomcatHome.resolve("bin"),
              pgHome.resolve("bin"));

      // Inherited variables are copied first so that the entries below override them.
      env.putAll(System.getenv());
      env.put("PATH", path);

      // PostgreSQL
      env.put("PGHOME", pgHome.toString());
      // PGDATA and PGPASSFILE are relative to the data directory, giving postgresql and
      // postgresql/pgpass.conf.
      env.put("PGDATA", dataDir.relativize(pgData).toString());
      env.put("PGHOST", "localhost");
      env.put("PGPORT", "" + settings.getDatabasePort());
      env.put("PGPASSFILE", dataDir.relativize(pgPassFile).toString());

      // Tomcat related variables
      env.put("CATALINA_HOME", tomcatHome.toString());
      env.put("CATALINA_BASE", tomcatBase.toString());
      env.put("CATALINA_TMPDIR", fromData("tmp").toString());

      // Java related variables
      env.put("JAVA_HOME", javaHome.toString());
      env.put("JRE_HOME", javaHome.resolve("jre").toString());

      // Java options
      final StringBuilder opts = new StringBuilder();
      // User-supplied java.opts come first, followed by fixed properties pointing at the user
      // config copy and the ports; trim() drops the leading space when java.opts is empty. HTTPS,
      // AJP and shutdown fall back to 8443, 8009 and 8005 when absent.
      opts.append(settings.get("java.opts", ""));
      opts.append(" ").append("-Dfile.encoding=UTF-8");
      opts.append(" ").append("-Dapp.config=").append(quote(fromData("application.properties")));
      opts.append(" ").append("-Daxelor.config=").append(quote(fromData("application.properties")));
      opts.append(" ").append("-Dtomcat.app.base=").append(quote(fromBase("var", "www")));
      opts.append(" ").append("-Dtomcat.http.port=").append(settings.getWebPort());
      opts.append(" ").append("-Dtomcat.https.port=").append(settings.getInt("tomcat.https.port", 8443));
      opts.append(" ").append("-Dtomcat.ajp.port=").append(settings.getInt("tomcat.ajp.port", 8009));
      opts.append(" ").append("-Dtomcat.shutdown.port=").append(settings.getInt("tomcat.shutdown.port", 8005));
      env.put("JAVA_OPTS", opts.toString().trim());

      return env;
    }
  }
}
