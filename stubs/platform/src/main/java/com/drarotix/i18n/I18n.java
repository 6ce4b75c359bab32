// Stand-in for the framework (not in this repository): no translation catalogue is loaded, so a
// text is returned as written.
package com.drarotix.i18n;

public final class I18n {

  private I18n() {}

  public static String get(String text) {
    return text;
  }
}
