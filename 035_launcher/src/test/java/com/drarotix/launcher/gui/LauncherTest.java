/*
 * Drives the launcher's settings window on a real display. Apply must show an error dialog for an
 * invalid or unconfirmed database password and leave the user's application.properties untouched,
 * and it must write the password and web port into that file once they are accepted. Private Swing
 * components are reached by reflection, and error dialogs are found by polling the open windows.
 */
package com.drarotix.launcher.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.drarotix.launcher.Settings;
import com.drarotix.launcher.TestDist;
import com.drarotix.launcher.command.CompositeService;
import com.drarotix.launcher.i18n.Names;

import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class LauncherTest {

  /**
   * Looks only among the fields declared by the owner's runtime class, so a field inherited from a
   * superclass raises NoSuchFieldException.
   */
  private static Object field(Object owner, String name) throws Exception {
    final Field field = owner.getClass().getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  /** Clicks the button and returns the message of the error dialog it opens, closing it. */
  private static Object clickForError(JButton button) throws Exception {
    // invokeLater keeps this thread free, because the click that opens a modal dialog does not
    // return until the dialog is closed.
    SwingUtilities.invokeLater(button::doClick);
    // Polls up to 100 times, 100 ms apart, so it waits about ten seconds before giving up.
    for (int i = 0; i < 100; i++) {
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) {
          // Takes the dialog's first content component to be the JOptionPane that holds the
          // message.
          final JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
          SwingUtilities.invokeAndWait(window::dispose);
          return pane.getMessage();
        }
      }
      Thread.sleep(100);
    }
    // A null return makes the caller's assertEquals fail and show the expected message.
    return null;
  }

  @Test
  void applyRefusesBadPasswordsAndOtherwiseWritesTheUserConfig() throws Exception {
    assumeFalse(GraphicsEnvironment.isHeadless(), "needs a display (the tests run under Xvfb)");
    TestDist.prepare();
    final Settings settings = Settings.getInstance();
    final Path userFile = settings.getAppDataDir().resolve("application.properties");
    final Launcher launcher = new Launcher(settings, new CompositeService());
    launcher.showSettings();
    final SettingsPanel panel = (SettingsPanel) field(launcher, "settingsPanel");
    final JPasswordField confirm = (JPasswordField) field(panel, "databasePasswordConfirm");
    final JButton apply = (JButton) field(launcher, "btnSettingsApply");
    // Kept so the test can show that refused applies leave the file exactly as it was.
    final String before = Files.readString(userFile);

    panel.setDatabasePassword("abc");
    assertEquals(Names.MESSAGE_PASSWORD_INVALID, clickForError(apply));
    panel.setDatabasePassword("abcd");
    confirm.setText("abce");
    assertEquals(Names.MESSAGE_PASSWORD_MISMATCH, clickForError(apply));
    assertEquals(before, Files.readString(userFile));

    panel.setDatabasePassword("abcd");
    panel.setWebPort(8181);
    // invokeAndWait returns only after the click has been handled on the event thread, so the file
    // is read after Apply has run.
    SwingUtilities.invokeAndWait(apply::doClick);
    final String after = Files.readString(userFile);
    assertNotNull(after);
    // Matches whole "key = value" lines with a trailing newline, so the spacing and line ending of
    // the written format are checked as well.
    assertEquals(true, after.contains("db.default.password = abcd\n"));
    assertEquals(true, after.contains("tomcat.http.port = 8181\n"));
    launcher.dispose();
  }
}
