/*
 * Locates the shipped base application.properties next to the install and derives a per-user data
 * directory from the app name and version. It keeps a user copy of the config in that directory,
 * which the rest of the launcher reads through getInstance(). Construction runs once: find the
 * base file, load it, compute the user file path, then copy or patch the user file with update()
 * and load it into userConfig. update() edits the user file as text with regex replacements, so
 * comments and layout survive, and then mirrors the port and password changes into userConfig.
 * Getters read userConfig and fall back to built-in defaults when a key is missing or unparsable.
 */
package com.drarotix.launcher;

import dorkbox.util.OS;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;

public class Settings {

  private static final String CONFIG_FILE_NAME = "application.properties";
  private static final String DATABASE_NAME = "drarotix";
  private static final String DATABASE_USER = "drarotix";

  public static final int DEFAULT_TOMCAT_PORT = 8080;
  public static final int DEFAULT_DATABASE_PORT = 5433;
  public static final String DEFAULT_DATABASE_PASSWORD = "s3cr@t";

  private static Settings instance;

  private final Path baseConfigFile;
  private final Path userConfigFile;

  private final Properties baseConfig;
  private final Properties userConfig;

  private String appName;
  private String appVersion;
  private String appDescription;

  /**
   * Order matters here: userConfigFile must be set before copyConfig, because update() reads and
   * writes that path. userConfig is still null during that call, which is why update() checks it
   * before mirroring values.
   */
  private Settings() {

    baseConfigFile = findBaseConfigFile();
    if (baseConfigFile == null) {
      throw new RuntimeException("Unable to find application configuration.");
    }
    baseConfig = load(baseConfigFile);

    appName = baseConfig.getProperty("application.name");
    appVersion = baseConfig.getProperty("application.version");
    appDescription = baseConfig.getProperty("application.description");

    // For example, off macOS with a working directory of /opt/app, this is
    // /opt/app/var/data/application.properties.
    userConfigFile = getAppDataDir(appName, appVersion).resolve(CONFIG_FILE_NAME).toAbsolutePath();
    userConfig = copyConfig(baseConfigFile, userConfigFile);

    if (Files.notExists(baseConfigFile)) {
      throw new RuntimeException("Unable to find application configuration.");
    }
  }

  public static Settings getInstance() {
    if (instance == null) {
      instance = new Settings();
    }
    return instance;
  }

  /**
   * On a macOS app bundle, the reflective call returns the bundle path, and three levels up is
   * taken as the base. When that class or method is absent, as off macOS, the exception is
   * swallowed and the absolute current working directory is used instead.
   */
  private static Path findBasePath() {
    try {
      Class<?> klass = Class.forName("com.apple.eio.FileManager");
      Method method = klass.getDeclaredMethod("getPathToApplicationBundle");
      String result = (String) method.invoke(null);
      return Paths.get(result, "../../..").normalize();
    } catch (Exception e) {
    }
    return Paths.get(".").toAbsolutePath().normalize();
  }

  private static Path findBaseConfigFile() {
    final Path basePath = findBasePath();
    // Tries etc/ and then ../etc/ under the base path and takes the first file that exists, so a
    // base of /opt/app/bin still finds /opt/app/etc/application.properties. It returns null when
    // neither exists, which the constructor turns into an exception.
    return Stream.of("etc", "../etc")
        .map(dir -> basePath.resolve(dir).resolve(CONFIG_FILE_NAME).normalize())
        .filter(Files::exists)
        .findFirst()
        .map(Path::toAbsolutePath)
        .orElse(null);
  }

  private static Properties load(Path config) {
    final Properties properties = new Properties();
    // FileReader decodes with the platform default charset rather than the ISO-8859-1 that
    // Properties.load(InputStream) uses.
    try (FileReader reader = new FileReader(config.toFile())) {
      properties.load(reader);
    } catch (IOException e) {
      throw new RuntimeException("Unable to read config file: " + config);
    }
    return properties;
  }

  /**
   * On macOS this is ~/Library/Application Support/Drarotix/<name>/<version>. Elsewhere it is
   * var/data under the base path.
   */
  private static Path getAppDataDir(String appName, String appVersion) {

    if (OS.isMacOsX()) {
      Path dir = Paths.get(System.getProperty("user.home"), "Library", "Application Support");
      return dir.resolve(Paths.get("Drarotix", appName, appVersion));
    }

    return findBasePath().resolve(Paths.get("var", "data"));
  }

  /**
   * On the first run this copies the base config and writes the default ports, password and the
   * system language. Later runs only rewrite the data paths, leaving user edits in place.
   */
  private Properties copyConfig(Path source, Path target) {
    // The first-run branch also passes fixPaths as true, so the freshly copied file gets its data
    // paths rewritten too; the null theme leaves the theme key untouched.
    if (Files.notExists(target)) {
      try {
        Files.createDirectories(target.getParent());
        Files.copy(source, target);
        update(DEFAULT_TOMCAT_PORT, DEFAULT_DATABASE_PORT, DEFAULT_DATABASE_PASSWORD,
            Locale.getDefault().getLanguage(), null, true);
      } catch (IOException e) {
        throw new RuntimeException("Unable to create config file: " + target);
      }
    } else {
      try {
        update(-1, -1, null, null, null, true);
      } catch (IOException e) {
        throw new RuntimeException("Unable to update config file: " + target);
      }
    }
    // Reloads from disk so that userConfig reflects the edits update() has just written.
    return load(target);
  }

  public Path getAppDataDir() {
    return userConfigFile.getParent();
  }

  public Path getAppDir() {
    // The base config lives in the etc directory of the install, so two parents up is the install
    // root: /opt/app/etc/application.properties gives /opt/app.
    return baseConfigFile.getParent().getParent();
  }

  public String getAppName() {
    return appName;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public String getAppDescription() {
    return appDescription;
  }

  public String getAppLink() {
    return String.format("http://localhost:%s", getWebPort());
  }

  public String getAppLanguage() {
    return userConfig.getProperty("application.locale", Locale.getDefault().getLanguage());
  }

  public String getAppTheme() {
    return userConfig.getProperty("application.theme", "default");
  }

  public int getWebPort() {
    return getInt("tomcat.http.port", DEFAULT_TOMCAT_PORT);
  }

  public int getDatabasePort() {
    return getInt("database.port", DEFAULT_DATABASE_PORT);
  }

  public String getDatabaseName() {
    return DATABASE_NAME;
  }

  public String getDatabaseUser() {
    return DATABASE_USER;
  }

  public String getDatabasePassword() {
    return userConfig.getProperty("db.default.password", DEFAULT_DATABASE_PASSWORD);
  }

  public String get(String key) {
    return userConfig.getProperty(key);
  }

  public String get(String key, String defaultValue) {
    return userConfig.getProperty(key, defaultValue);
  }

  /**
   * A missing key makes value null, so trim() throws and the default is returned; non-numeric text
   * also returns the default, while " 8081 " parses to 8081.
   */
  public int getInt(String key, int defaultValue) {
    final String value = userConfig.getProperty(key);
    try {
      return Integer.parseInt(value.trim());
    } catch (Exception e) {
    }
    return defaultValue;
  }

  /**
   * Only a missing key yields the default. Boolean.parseBoolean never throws, so any present value
   * other than a case-insensitive "true", such as "yes", gives false.
   */
  public boolean getBoolean(String key, boolean defaultValue) {
    final String value = userConfig.getProperty(key);
    try {
      return Boolean.parseBoolean(value.trim());
    } catch (Exception e) {
    }
    return defaultValue;
  }

  /**
   * A null mode throws NullPointerException before the comparison, and an unchanged mode skips all
   * disk I/O.
   */
  public void updateDDL(String mode) {
    final String current = userConfig.getProperty("db.default.ddl");
    if (Objects.equals(current, Objects.requireNonNull(mode))) {
      return;
    }
    try {
      String content = FileUtils.readFileToString(userConfigFile.toFile(), StandardCharsets.UTF_8);
      // Only lines written with single spaces around the equals sign are rewritten. userConfig is
      // updated only after the write succeeds, so an IOException skips the in-memory change.
      content = content.replaceAll("db.default.ddl = .*", "db.default.ddl = " + mode);
      FileUtils.write(userConfigFile.toFile(), content, StandardCharsets.UTF_8);
      userConfig.setProperty("db.default.ddl", mode);
    } catch (IOException e) {
    }
  }

  private int findNextPort() {
    // Binding port 0 lets the OS pick a free port. The socket is closed on return and only the
    // number is kept, or -1 when binding fails.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    } catch (IOException e) {
    }
    return -1;
  }

  // Replaces the value of the given key, falling back to a commented-out entry of that key.
  private String set(String text, String key, Object value) {

    // Paths become absolute with forward slashes, since a backslash is an escape in properties
    // files.
    if (value instanceof Path) {
      value = ((Path) value).toAbsolutePath().normalize().toFile().getPath();
      value = ((String) value).replace("\\", "/");
    }

    // The key goes into the pattern as-is, and MULTILINE lets ^ match at each line start, so
    // indented entries match too.
    Pattern pattern = Pattern.compile("^\\s*" + key + "\\s*=.*", Pattern.MULTILINE);
    Matcher matcher = pattern.matcher(text);

    // A commented entry such as "# logging.path = /tmp" is targeted only when no active entry
    // exists. If neither exists, replaceAll changes nothing and the key is not added.
    if (!matcher.find()) {
      pattern = Pattern.compile("^\\s*#\\s*" + key + "\\s*=.*", Pattern.MULTILINE);
      matcher = pattern.matcher(text);
    }

    // quoteReplacement keeps $ and backslashes in values literal. Every matching line is replaced,
    // and a null value leaves an empty assignment.
    return matcher.replaceAll(Matcher.quoteReplacement(key + " = " + (value == null ? "" : value)));
  }

  /**
   * A port of -1 or a null string skips that setting, and fixPaths rewrites the seven
   * data-directory keys. The method is synchronized so that concurrent calls do not interleave
   * their read-modify-write of the file.
   */
  public synchronized void update(
      int httpPort, int dbPort, String dbPass, String lang, String theme, boolean fixPaths)
      throws IOException {

    final File configFile = userConfigFile.toFile();
    final Path dataDir = userConfigFile.getParent();

    // Trimming first stops the appended blocks and the final newline from piling up blank lines at
    // the end on each run.
    String content = FileUtils.readFileToString(configFile, StandardCharsets.UTF_8).trim();

    if (dbPort > -1) {
      final String connection = String.format("jdbc:postgresql://localhost:%s/" + DATABASE_NAME, dbPort);
      content = set(content, "db.default.url", connection);
      content = set(content, "db.default.user", DATABASE_USER);
    }

    if (dbPass != null) {
      content = set(content, "db.default.password", dbPass);
    }

    if (fixPaths) {
      content = set(content, "logging.path", dataDir.resolve("logs"));
      content = set(content, "file.upload.dir", dataDir.resolve("upload"));
      content = set(content, "reports.design.dir", dataDir.resolve("reports"));
      content = set(content, "reports.output.dir", dataDir.resolve("reports-gen"));
      content = set(content, "data.export.dir", dataDir.resolve("export"));
      content = set(content, "template.search.dir", dataDir.resolve("templates"));
      content = set(content, "hibernate.search.default.indexBase", dataDir.resolve("indexes"));
    }

    if (lang != null) {
      content = set(content, "application.locale", lang);
    }

    if (theme != null) {
      content = set(content, "application.theme", theme);
    }

    if (httpPort > -1) {
      // This is a plain substring test, so the key appearing anywhere, even in a comment, sends it
      // to set(). Otherwise the HTTP port is appended together with HTTPS, AJP and shutdown ports
      // picked by findNextPort().
      if (content.indexOf("tomcat.http.port") > -1) {
        content = set(content, "tomcat.http.port", httpPort);
      } else {
        content += "\n";
        content += "tomcat.http.port = " + httpPort;
        content += "\n";
        content += "tomcat.https.port = " + findNextPort();
        content += "\n";
        content += "tomcat.ajp.port = " + findNextPort();
        content += "\n";
        content += "tomcat.shutdown.port = " + findNextPort();
        content += "\n";
      }
    }

    if (dbPort > -1) {
      // The same substring test applies here; when the key is absent, it is appended after a blank
      // line.
      if (content.indexOf("database.port") > -1) {
        content = set(content, "database.port", dbPort);
      } else {
        content += "\n";
        content += "\ndatabase.port = " + dbPort;
        content += "\n";
      }
    }

    content += "\n";

    FileUtils.write(configFile, content, StandardCharsets.UTF_8);

    // Only ports and password are mirrored into memory; locale, theme and path changes reach
    // userConfig only when the file is loaded again.
    if (userConfig != null) {
      if (httpPort > -1) {
        userConfig.setProperty("tomcat.http.port", "" + httpPort);
      }
      if (dbPort > -1) {
        userConfig.setProperty("database.port", "" + dbPort);
      }
      if (dbPass != null) {
        userConfig.setProperty("db.default.password", dbPass);
      }
    }
  }
}
