package com.drarotix.launcher.command;

import java.util.List;

/**
 * Starts PostgreSQL, then Tomcat, on a worker thread, and stops them in reverse order. The lines
 * they print are published as its own.
 */
public class CompositeService extends AbstractService {

  private final List<AbstractService> services =
      List.of(new PostgresService(), new TomcatService());

  public CompositeService() {
    services.forEach(service -> service.addErrConsumer(this::publish));
  }

  @Override
  public boolean isInitialized() {
    return services.stream().allMatch(AbstractService::isInitialized);
  }

  /** A service that fails to start stops those started before it. */
  @Override
  public void start() {
    if (!canStart()) {
      return;
    }
    setStatus(ServiceStatus.STARTING);
    CallableWorker.execute(
        () -> {
          for (AbstractService service : services) {
            service.start();
            if (service.getStatus() != ServiceStatus.STARTED) {
              stopAll();
              return ServiceStatus.STOPPED;
            }
          }
          return ServiceStatus.STARTED;
        },
        this::finished);
  }

  @Override
  public void stop() {
    if (!canStop()) {
      return;
    }
    setStatus(ServiceStatus.STOPPING);
    CallableWorker.execute(
        () -> {
          stopAll();
          return ServiceStatus.STOPPED;
        },
        this::finished);
  }

  /** The worker hands on null when its task failed: the services are then taken as stopped. */
  private void finished(ServiceStatus status) {
    setStatus(status == null ? ServiceStatus.STOPPED : status);
  }

  private void stopAll() {
    for (int i = services.size() - 1; i >= 0; i--) {
      services.get(i).stop();
    }
  }
}
