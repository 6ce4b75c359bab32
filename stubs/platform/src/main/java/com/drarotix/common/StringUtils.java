// Stand-in for the framework (not in this repository): the string helpers the application calls.
package com.drarotix.common;

public final class StringUtils {

  private StringUtils() {}

  public static boolean isBlank(CharSequence value) {
    return value == null || value.toString().trim().isEmpty();
  }
}
