/*
 * Writes the current settings plus the test SMTP host, port and sender to a temporary properties
 * file. It then points the system property that Bootstrap.CONFIG_PROPERTY names at that file.
 */
package com.drarotix.apps.projectdms.web;

import com.drarotix.db.internal.Bootstrap;
import com.icegreen.greenmail.util.ServerSetup;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** The tests' settings file: the one app.config names, plus the SMTP server the tests run. */
final class MailSettings {

  private MailSettings() {}

  static void use(ServerSetup smtp) throws IOException {
    final Properties settings = Bootstrap.settings();
    settings.setProperty("mail.smtp.host", smtp.getBindAddress());
    settings.setProperty("mail.smtp.port", String.valueOf(smtp.getPort()));
    settings.setProperty("mail.from", "dms@drarotix.test");
    final Path file = Files.createTempFile("drarotix-mail", ".properties");
    // The temporary file is removed when the JVM exits.
    file.toFile().deleteOnExit();
    try (Writer writer = Files.newBufferedWriter(file)) {
      settings.store(writer, null);
    }
    // This is set only after the writer has closed, so the path never names a half-written file.
    System.setProperty(Bootstrap.CONFIG_PROPERTY, file.toString());
  }
}
