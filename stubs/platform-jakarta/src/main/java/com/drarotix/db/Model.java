// Stand-in for the framework (not in this repository): the root of every entity.
package com.drarotix.db;

import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class Model {

  public abstract Long getId();

  public abstract void setId(Long id);
}
