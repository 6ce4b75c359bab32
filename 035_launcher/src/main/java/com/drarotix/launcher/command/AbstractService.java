/*
 * Base for launcher services, holding a status that subclasses change through setStatus(), which
 * pushes it to every registered status listener. publish() fans out error-output lines to the
 * error consumers. Starting and stopping are left to subclasses, while canStart and canStop gate
 * them on STOPPED and STARTED. open() hands a desktop open command to CallableWorker.
 */
package com.drarotix.launcher.command;

import dorkbox.util.OS;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class AbstractService {

  private List<Consumer<String>> errConsumers = new ArrayList<>();
  private List<Consumer<ServiceStatus>> statusConsumers = new ArrayList<>();

  private ServiceStatus status = ServiceStatus.STOPPED;

  /**
   * A new listener receives the current status at once, so it needs no separate initial read.
   */
  public void changed(Consumer<ServiceStatus> status) {
    statusConsumers.add(status);
    status.accept(getStatus());
  }

  public void addErrConsumer(Consumer<String> line) {
    errConsumers.add(line);
  }

  public ServiceStatus getStatus() {
    return status;
  }

  protected void setStatus(ServiceStatus status) {
    this.status = status;
    statusConsumers.forEach(listener -> listener.accept(status));
  }

  protected void publish(String line) {
    errConsumers.forEach(listener -> listener.accept(line));
  }

  public boolean canStart() {
    return status == ServiceStatus.STOPPED;
  }

  public boolean canStop() {
    return status == ServiceStatus.STARTED;
  }

  public abstract boolean isInitialized();

  public abstract void start();

  public abstract void stop();

  /**
   * Builds the platform opener followed by the arguments. For example, open(url) runs xdg-open url
   * on Linux and cmd /c start url on Windows.
   */
  public void open(String... args) {
    final List<String> command = new ArrayList<>();
    if (OS.isWindows()) {
      command.add("cmd");
      command.add("/c");
      command.add("start");
    } else if (OS.isMacOsX()) {
      command.add("open");
    } else {
      command.add("xdg-open");
    }
    for (String arg : args) {
      command.add(arg);
    }
    CallableWorker.execute(new Command(command));
  }
}
