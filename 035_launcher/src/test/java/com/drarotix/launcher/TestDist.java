/*
 * Lays out the distribution folder that the launcher tests run against, in the current working
 * directory. It copies the bundled etc/application.properties from src/dist under the basedir
 * system property over any earlier copy, and deletes var so no user data from an earlier test
 * remains.
 */
package com.drarotix.launcher;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.commons.io.FileUtils;

/** Lays a fresh distribution folder in the working directory: the bundled config, no user data. */
public final class TestDist {

  private TestDist() {}

  public static Path prepare() throws IOException {
    final Path base = Paths.get(".").toAbsolutePath().normalize();
    final Path etc = Files.createDirectories(base.resolve("etc"));
    Files.copy(
        Paths.get(System.getProperty("basedir"), "src", "dist", "etc", "application.properties"),
        etc.resolve("application.properties"),
        StandardCopyOption.REPLACE_EXISTING);
    FileUtils.deleteDirectory(base.resolve("var").toFile());
    return base;
  }
}
