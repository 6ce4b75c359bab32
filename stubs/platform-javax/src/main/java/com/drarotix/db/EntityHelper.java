// Stand-in for the framework (not in this repository): equals, hashCode and toString of an entity,
// worked out from its mapped fields. Once either side has an id, the ids decide; before that, the
// @EqualsInclude and @HashKey fields do. The hash is built from the @HashKey fields only.
package com.drarotix.db;

import com.drarotix.db.annotations.EqualsInclude;
import com.drarotix.db.annotations.HashKey;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.StringJoiner;
import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import org.hibernate.Hibernate;

public final class EntityHelper {

  private EntityHelper() {}

  public static <T extends Model> boolean equals(T entity, Object other) {
    if (entity == other) {
      return true;
    }
    if (entity == null || other == null) {
      return false;
    }
    if (Hibernate.getClass(entity) != Hibernate.getClass(other)) {
      return false;
    }
    final Model that = (Model) Hibernate.unproxy(other);
    if (entity.getId() != null || that.getId() != null) {
      return Objects.equals(entity.getId(), that.getId());
    }
    final List<Field> keys = fields(entity, true);
    if (keys.isEmpty()) {
      return false;
    }
    boolean anyValue = false;
    for (Field field : keys) {
      final Object value = value(field, entity);
      if (!Objects.equals(value, value(field, that))) {
        return false;
      }
      anyValue |= value != null;
    }
    return anyValue;
  }

  public static <T extends Model> int hashCode(T entity) {
    int hash = 31;
    for (Field field : fields(entity, true)) {
      if (field.isAnnotationPresent(HashKey.class)) {
        hash = 31 * hash + Objects.hashCode(value(field, entity));
      }
    }
    return hash;
  }

  /** The class name with the id and the non-null plain values; links and lazy values are left out. */
  public static <T extends Model> String toString(T entity) {
    final Class<?> type = Hibernate.getClass(entity);
    final Model model = (Model) Hibernate.unproxy(entity);
    final StringJoiner out = new StringJoiner(", ", type.getSimpleName() + "{", "}");
    if (model.getId() != null) {
      out.add("id=" + model.getId());
    }
    for (Field field : fields(model, false)) {
      final Object value = value(field, model);
      if (value != null && !"id".equals(field.getName()) && isPlain(field)) {
        out.add(field.getName() + "=" + value);
      }
    }
    return out.toString();
  }

  private static List<Field> fields(Object entity, boolean keysOnly) {
    final List<Field> result = new ArrayList<>();
    for (Class<?> c = Hibernate.getClass(entity);
        c != null && c.isAnnotationPresent(Entity.class);
        c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (Modifier.isStatic(field.getModifiers())) {
          continue;
        }
        if (!keysOnly
            || field.isAnnotationPresent(EqualsInclude.class)
            || field.isAnnotationPresent(HashKey.class)) {
          result.add(field);
        }
      }
    }
    return result;
  }

  private static boolean isPlain(Field field) {
    final Basic basic = field.getAnnotation(Basic.class);
    if (basic != null && basic.fetch() == FetchType.LAZY) {
      return false;
    }
    final Class<?> type = field.getType();
    return type.isPrimitive()
        || CharSequence.class.isAssignableFrom(type)
        || Number.class.isAssignableFrom(type)
        || Boolean.class == type
        || Character.class == type
        || type.isEnum()
        || Temporal.class.isAssignableFrom(type);
  }

  private static Object value(Field field, Object entity) {
    try {
      field.setAccessible(true);
      return field.get(Hibernate.unproxy(entity));
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
