package com.drarotix.launcher.command;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application's PostgreSQL cluster in the data folder. The first start creates the cluster,
 * the application's user and database, and loads the dump and migration script when they are
 * there; pgpass.conf, written last, marks the cluster as set up.
 */
public class PostgresService extends AbstractService {

  private static final String CREATE_USER_SQL =
      "CREATE ROLE :\"user\" LOGIN PASSWORD :'password';\n";

  private final CommandContext context = CommandContext.getInstance();

  // Read at each start: the settings may have changed since the context was made. The postgres
  // superuser shares the application user's password.
  private String password;

  @Override
  public boolean isInitialized() {
    return Files.exists(context.pgPassFile);
  }

  @Override
  public void start() {
    if (!canStart()) {
      return;
    }
    setStatus(ServiceStatus.STARTING);
    boolean running = false;
    password = context.settings.getDatabasePassword();
    try {
      if (Files.notExists(context.pgData)) {
        initdb();
      }
      final Path log = context.fromData("logs", "postgresql.log");
      Files.createDirectories(log.getParent());
      // TCP only (-k ""): the clients connect to localhost.
      run(null, context.binPgCtl, "start", "-w", "-D", context.pgData.toString(),
          "-l", log.toString(), "-o", "-p " + context.settings.getDatabasePort() + " -k \"\"");
      running = true;
      if (!isInitialized()) {
        setup();
      }
      setStatus(ServiceStatus.STARTED);
    } catch (Exception e) {
      publish(e.getMessage());
      if (running) {
        pgCtlStop();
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
    pgCtlStop();
    setStatus(ServiceStatus.STOPPED);
  }

  private void pgCtlStop() {
    try {
      run(null, context.binPgCtl, "stop", "-w", "-m", "fast", "-D", context.pgData.toString());
    } catch (Exception e) {
      publish(e.getMessage());
    }
  }

  private void initdb() throws Exception {
    Files.createDirectories(context.dataDir);
    Files.writeString(context.pgPassText, password, StandardCharsets.UTF_8);
    try {
      run(null, context.binInitDb, "-D", context.pgData.toString(), "-U", context.pgUser,
          "--pwfile=" + context.pgPassText, "-A", "scram-sha-256", "-E", "UTF8");
    } finally {
      Files.deleteIfExists(context.pgPassText);
    }
  }

  private void setup() throws Exception {
    final String db = context.settings.getDatabaseName();
    final Path sql = context.fromData("create-user.sql");
    Files.writeString(sql, "\\set password '" + password.replace("\\", "\\\\").replace("'", "''")
        + "'\n" + CREATE_USER_SQL, StandardCharsets.UTF_8);
    boolean userCreated = false;
    try {
      try {
        run(password, context.binPsql, "-U", context.pgUser, "-d", "postgres",
            "-v", "ON_ERROR_STOP=1", "-v", "user=" + context.dbUser, "-f", sql.toString());
        userCreated = true;
      } finally {
        Files.deleteIfExists(sql);
      }
      run(password, context.binCreatedb, "-U", context.pgUser, "-O", context.dbUser, db);
      if (Files.exists(context.pgRestoreFile)) {
        run(password, context.binPgRestore, "-U", context.dbUser, "-d", db,
            "--no-owner", context.pgRestoreFile.toString());
      }
      if (Files.exists(context.pgMigrateFile)) {
        run(password, context.binPsql, "-U", context.dbUser, "-d", db,
            "-v", "ON_ERROR_STOP=1", "-f", context.pgMigrateFile.toString());
      }
      writePgPass();
    } catch (Exception e) {
      if (userCreated) {
        dropCreated(db);
      }
      throw e;
    }
  }

  /**
   * Drops the database and user that a failed first start created, so the next start makes them
   * again.
   */
  private void dropCreated(String db) {
    try {
      run(password, context.binPsql, "-U", context.pgUser, "-d", "postgres",
          "-c", "DROP DATABASE IF EXISTS " + quoteIdent(db));
      run(password, context.binPsql, "-U", context.pgUser, "-d", "postgres",
          "-c", "DROP ROLE " + quoteIdent(context.dbUser));
    } catch (Exception e) {
      publish(e.getMessage());
    }
  }

  private static String quoteIdent(String name) {
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }

  private void writePgPass() throws IOException {
    final List<String> lines = new ArrayList<>();
    lines.add("*:*:*:" + context.pgUser + ":" + password);
    lines.add("*:*:*:" + context.dbUser + ":" + password);
    Files.write(context.pgPassFile, lines, StandardCharsets.UTF_8);
    try {
      Files.setPosixFilePermissions(
          context.pgPassFile, PosixFilePermissions.fromString("rw-------"));
    } catch (UnsupportedOperationException e) {
    }
  }

  /** Runs a command in the data folder, with the password for its user when one is given. */
  private void run(String pgPassword, String... args) throws Exception {
    Map<String, String> env = context.environment();
    if (pgPassword != null) {
      env = new HashMap<>(env);
      env.put("PGPASSWORD", pgPassword);
    }
    final int code =
        new Command(args).environment(env).directory(context.dataDir).output(this::publish).call();
    if (code != 0) {
      throw new IOException(Path.of(args[0]).getFileName() + " failed with exit code " + code);
    }
  }
}
