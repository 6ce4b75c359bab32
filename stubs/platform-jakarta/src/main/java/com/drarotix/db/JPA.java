// Stand-in for the framework (not in this repository): its JPA bootstrap, handed on to Hibernate 6
// on PostgreSQL. The entity classes are found on the class path; the connection comes from the
// settings file named by the system property app.config (db.default.url, user, password, ddl).
package com.drarotix.db;

import com.drarotix.db.hibernate.NamingStrategy;
import com.drarotix.db.internal.Bootstrap;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.function.Supplier;
import jakarta.persistence.Entity;
import jakarta.persistence.EntityManager;
import jakarta.persistence.EntityManagerFactory;
import jakarta.persistence.EntityTransaction;
import org.hibernate.cfg.Configuration;

public final class JPA {

  private static EntityManagerFactory factory;

  private static final ThreadLocal<EntityManager> MANAGER = new ThreadLocal<>();

  private JPA() {}

  private static synchronized EntityManagerFactory factory() {
    if (factory == null) {
      final Properties settings = Bootstrap.settings();
      final Configuration cfg = new Configuration();
      cfg.setProperty("hibernate.connection.driver_class", "org.postgresql.Driver");
      cfg.setProperty("hibernate.connection.url", settings.getProperty("db.default.url"));
      cfg.setProperty("hibernate.connection.username", settings.getProperty("db.default.user"));
      cfg.setProperty("hibernate.connection.password", settings.getProperty("db.default.password"));
      cfg.setProperty("hibernate.hbm2ddl.auto", settings.getProperty("db.default.ddl", "none"));
      cfg.setImplicitNamingStrategy(new NamingStrategy.Implicit());
      cfg.setPhysicalNamingStrategy(new NamingStrategy.Physical());
      final List<Class<?>> entities = Bootstrap.annotatedClasses(Entity.class);
      entities.forEach(cfg::addAnnotatedClass);
      final String names = Bootstrap.entityNameMapping(entities, "https://jakarta.ee/xml/ns/persistence/orm", "3.0");
      if (names != null) {
        cfg.addInputStream(new ByteArrayInputStream(names.getBytes(StandardCharsets.UTF_8)));
      }
      factory = cfg.buildSessionFactory();
    }
    return factory;
  }

  /** The persistence context of the current thread. */
  public static EntityManager em() {
    EntityManager em = MANAGER.get();
    if (em == null || !em.isOpen()) {
      em = factory().createEntityManager();
      MANAGER.set(em);
    }
    return em;
  }

  /** Runs the work in a transaction, joining the one already open on this thread. */
  public static <T> T inTransaction(Supplier<T> work) {
    final EntityTransaction tx = em().getTransaction();
    if (tx.isActive()) {
      return work.get();
    }
    tx.begin();
    try {
      final T result = work.get();
      tx.commit();
      return result;
    } catch (RuntimeException e) {
      if (tx.isActive()) {
        tx.rollback();
      }
      throw e;
    }
  }

  public static void runInTransaction(Runnable work) {
    inTransaction(
        () -> {
          work.run();
          return null;
        });
  }
}
