// Stand-in for the framework (not in this repository): a plain declaration.
package com.drarotix.db;

public interface ValueEnum<T> {

  T getValue();
}
