// Stand-in for the framework (not in this repository): the repository every entity repository
// extends.
package com.drarotix.db;

public class JpaRepository<T extends Model> {

  protected final Class<T> modelClass;

  public JpaRepository(Class<T> modelClass) {
    this.modelClass = modelClass;
  }

  public T find(Long id) {
    return id == null ? null : JPA.em().find(modelClass, id);
  }

  /** Stores the record with what cascades from it, and gives the managed copy back. */
  public T save(T entity) {
    return JPA.inTransaction(
        () -> {
          if (entity.getId() == null) {
            JPA.em().persist(entity);
            return entity;
          }
          return JPA.em().merge(entity);
        });
  }
}
