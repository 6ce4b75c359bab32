/*
 * Entry point: applies the Swing look and feel, then starts the tray.
 */
package com.drarotix.launcher;

import com.drarotix.launcher.gui.SwingUtils;
import com.drarotix.launcher.gui.Tray;

public final class Main {

  public static void main(String[] args) {
    SwingUtils.setLookAndFeel();
    Tray.start();
  }
}
