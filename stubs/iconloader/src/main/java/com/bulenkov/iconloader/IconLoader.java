// Stand-in for com.bulenkov.iconloader.IconLoader (no registry serves it): loads an icon from the
// class path.
package com.bulenkov.iconloader;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class IconLoader {

  private IconLoader() {}

  /** The image at the class path resource, or null when there is none. */
  public static Icon findIcon(String path) {
    final URL url = IconLoader.class.getResource(path);
    return url == null ? null : new ImageIcon(url);
  }
}
