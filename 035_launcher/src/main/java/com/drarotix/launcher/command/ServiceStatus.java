/*
 * Lifecycle states, cycled STOPPED, STARTING, STARTED, STOPPING, then STOPPED.
 */
package com.drarotix.launcher.command;

public enum ServiceStatus {
  STOPPED,
  STARTING,
  STARTED,
  STOPPING
}
