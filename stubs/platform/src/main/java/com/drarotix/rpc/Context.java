// Stand-in for the framework (not in this repository): the values of the record a request was sent
// from.
package com.drarotix.rpc;

import java.lang.reflect.Method;
import java.util.Map;

public class Context {

  private final Map<String, Object> values;

  public Context(Map<String, Object> values) {
    this.values = values;
  }

  /** A new object of the given class, its properties set from the values of the same name. */
  public <T> T asType(Class<T> type) {
    try {
      final T bean = type.getDeclaredConstructor().newInstance();
      for (Method setter : type.getMethods()) {
        final String name = setter.getName();
        if (name.length() < 4 || !name.startsWith("set") || setter.getParameterCount() != 1) {
          continue;
        }
        Object value = values.get(Character.toLowerCase(name.charAt(3)) + name.substring(4));
        if (value instanceof Number && setter.getParameterTypes()[0] == Long.class) {
          value = ((Number) value).longValue();
        }
        if (value != null) {
          setter.invoke(bean, value);
        }
      }
      return bean;
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Unable to read the context as " + type.getName(), e);
    }
  }
}
