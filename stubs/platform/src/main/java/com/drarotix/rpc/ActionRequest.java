// Stand-in for the framework (not in this repository): a request the web client sends to an action
// handler; its data holds the context of the record it was sent from.
package com.drarotix.rpc;

import java.util.HashMap;
import java.util.Map;

public class ActionRequest {

  private Map<String, Object> data = new HashMap<>();

  public void setData(Map<String, Object> data) {
    this.data = data;
  }

  @SuppressWarnings("unchecked")
  public Context getContext() {
    final Object context = data.get("context");
    return new Context(context == null ? new HashMap<>() : (Map<String, Object>) context);
  }
}
