package com.drarotix.exception.service;

import com.drarotix.rpc.ActionResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TraceBackService {

  private static final Logger LOG = LoggerFactory.getLogger(TraceBackService.class);

  private TraceBackService() {}

  /** Logs the error and shows its message to the user. */
  public static void trace(ActionResponse response, Exception e) {
    LOG.error(e.getMessage(), e);
    response.setError(e.getMessage());
  }
}
