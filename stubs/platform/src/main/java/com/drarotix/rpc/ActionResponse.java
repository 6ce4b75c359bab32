// Stand-in for the framework (not in this repository): what an action handler answers to the web
// client.
package com.drarotix.rpc;

public class ActionResponse {

  private String error;

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }
}
