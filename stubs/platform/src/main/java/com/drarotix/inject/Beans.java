// Stand-in for the framework (not in this repository): where the application gets its services. A
// class is made with its no-argument constructor; an interface gets the implementation the
// application binds to it in META-INF/services (java.util.ServiceLoader). One instance a type.
package com.drarotix.inject;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public final class Beans {

  private static final Map<Class<?>, Object> BEANS = new ConcurrentHashMap<>();

  private Beans() {}

  public static <T> T get(Class<T> type) {
    Object bean = BEANS.get(type);
    if (bean == null) {
      BEANS.putIfAbsent(type, create(type));
      bean = BEANS.get(type);
    }
    return type.cast(bean);
  }

  private static Object create(Class<?> type) {
    if (type.isInterface()) {
      return ServiceLoader.load(type)
          .findFirst()
          .orElseThrow(() -> new IllegalStateException("Nothing bound to " + type.getName()));
    }
    try {
      return type.getDeclaredConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unable to make " + type.getName(), e);
    }
  }
}
