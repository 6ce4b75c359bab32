// Stand-in for the framework (not in this repository): a plain declaration.
package com.drarotix.db.annotations;

public enum TrackEvent {
  CREATE,
  UPDATE
}
