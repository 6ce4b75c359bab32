/*
 * Checked exception holding only a message, so callers must catch or declare it.
 */
package com.drarotix.apps.base;

public class DrarotixException extends Exception {

  public DrarotixException(String message) {
    super(message);
  }
}
