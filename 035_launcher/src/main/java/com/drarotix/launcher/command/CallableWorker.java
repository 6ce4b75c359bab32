package com.drarotix.launcher.command;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javax.swing.SwingWorker;

/**
 * Runs a callable on a worker thread and hands its result to a consumer on the event dispatch
 * thread, or null when the callable failed.
 */
public class CallableWorker<T> extends SwingWorker<T, Void> {

  private final Callable<T> callable;
  private final Consumer<T> done;

  private CallableWorker(Callable<T> callable, Consumer<T> done) {
    this.callable = callable;
    this.done = done;
  }

  public static <T> void execute(Callable<T> callable) {
    execute(callable, result -> {});
  }

  public static <T> void execute(Callable<T> callable, Consumer<T> done) {
    new CallableWorker<>(callable, done).execute();
  }

  @Override
  protected T doInBackground() throws Exception {
    return callable.call();
  }

  @Override
  protected void done() {
    T result = null;
    try {
      result = get();
    } catch (Exception e) {
    }
    done.accept(result);
  }
}
