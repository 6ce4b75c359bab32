// Stand-in for the framework (not in this repository): a query on one entity class, whose filter is
// JPQL with the entity named "self".
package com.drarotix.db;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import jakarta.persistence.TypedQuery;

public class Query<T extends Model> {

  private final Class<T> modelClass;

  private String filter;

  private final Map<String, Object> params = new LinkedHashMap<>();

  private Query(Class<T> modelClass) {
    this.modelClass = modelClass;
  }

  public static <T extends Model> Query<T> of(Class<T> modelClass) {
    return new Query<>(modelClass);
  }

  public Query<T> filter(String filter) {
    this.filter = filter;
    return this;
  }

  public Query<T> bind(String name, Object value) {
    params.put(name, value);
    return this;
  }

  /** The first record that matches, or null. */
  public T fetchOne() {
    String jpql = "SELECT self FROM " + modelClass.getName() + " self";
    if (filter != null) {
      jpql += " WHERE " + filter;
    }
    final TypedQuery<T> query = JPA.em().createQuery(jpql + " ORDER BY self.id", modelClass);
    params.forEach(query::setParameter);
    final List<T> result = query.setMaxResults(1).getResultList();
    return result.isEmpty() ? null : result.get(0);
  }
}
