// Stand-in for the framework (not in this repository): what its JPA bootstrap needs in both
// persistence generations, the settings file and the entity classes on the class path.
package com.drarotix.db.internal;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Bootstrap {

  /** The system property naming the settings file, as the launcher passes it. */
  public static final String CONFIG_PROPERTY = "app.config";

  private static final String ROOT = "com/drarotix/";

  private Bootstrap() {}

  public static Properties settings() {
    final String config = System.getProperty(CONFIG_PROPERTY);
    if (config == null) {
      throw new IllegalStateException("No settings file: set the system property " + CONFIG_PROPERTY);
    }
    final Properties properties = new Properties();
    try (Reader reader = Files.newBufferedReader(Paths.get(config))) {
      properties.load(reader);
    } catch (IOException e) {
      throw new IllegalStateException("Unable to read settings file: " + config, e);
    }
    return properties;
  }

  /**
   * An orm.xml that gives the entities sharing a simple class name (the default entity name) an
   * entity name of their own, or null when all names differ. Queries name entities by class.
   */
  public static String entityNameMapping(List<Class<?>> entities, String namespace, String version) {
    final Map<String, Long> counts =
        entities.stream().collect(Collectors.groupingBy(Class::getSimpleName, Collectors.counting()));
    final StringBuilder xml = new StringBuilder();
    for (Class<?> entity : entities) {
      if (counts.get(entity.getSimpleName()) > 1) {
        final String name = entity.getName().substring("com.drarotix.".length()).replace('.', '_');
        xml.append(String.format("<entity class=\"%s\" name=\"%s\"/>", entity.getName(), name));
      }
    }
    if (xml.length() == 0) {
      return null;
    }
    return String.format(
        "<entity-mappings xmlns=\"%s\" version=\"%s\">%s</entity-mappings>", namespace, version, xml);
  }

  /** The classes under com.drarotix on the class path that carry the given annotation. */
  public static List<Class<?>> annotatedClasses(Class<? extends Annotation> annotation) {
    final ClassLoader loader = Thread.currentThread().getContextClassLoader();
    final TreeSet<String> names = new TreeSet<>();
    try {
      final Enumeration<URL> roots = loader.getResources(ROOT);
      while (roots.hasMoreElements()) {
        final URL root = roots.nextElement();
        if ("jar".equals(root.getProtocol())) {
          try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
            jar.stream()
                .map(JarEntry::getName)
                .filter(name -> name.startsWith(ROOT) && name.endsWith(".class"))
                .forEach(names::add);
          }
        } else {
          final Path dir = Paths.get(root.toURI());
          try (Stream<Path> files = Files.walk(dir)) {
            files
                .filter(file -> file.toString().endsWith(".class"))
                .map(file -> ROOT + dir.relativize(file).toString().replace(File.separatorChar, '/'))
                .forEach(names::add);
          }
        }
      }
    } catch (IOException | URISyntaxException e) {
      throw new IllegalStateException("Unable to scan the class path", e);
    }
    final List<Class<?>> classes = new ArrayList<>();
    for (String name : names) {
      try {
        final Class<?> klass =
            Class.forName(name.replace('/', '.').replaceAll("\\.class$", ""), false, loader);
        if (klass.isAnnotationPresent(annotation)) {
          classes.add(klass);
        }
      } catch (ClassNotFoundException | LinkageError e) {
        // a class whose dependencies are not on this class path is no entity of this application
      }
    }
    return classes;
  }
}
