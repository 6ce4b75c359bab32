package com.drarotix.launcher.command;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

/**
 * A process to run: its arguments, and optionally its environment, working directory and a
 * consumer of the lines it prints (output and errors together).
 */
public class Command implements Callable<Integer> {

  private final List<String> args;

  private Map<String, String> environment;
  private Path directory;
  private Consumer<String> output = line -> {};

  public Command(List<String> args) {
    this.args = args;
  }

  public Command(String... args) {
    this(List.of(args));
  }

  public Command environment(Map<String, String> environment) {
    this.environment = environment;
    return this;
  }

  public Command directory(Path directory) {
    this.directory = directory;
    return this;
  }

  public Command output(Consumer<String> output) {
    this.output = output;
    return this;
  }

  /** Runs the process to its end and returns its exit code. */
  @Override
  public Integer call() throws IOException, InterruptedException {
    final ProcessBuilder builder = new ProcessBuilder(args).redirectErrorStream(true);
    if (environment != null) {
      builder.environment().clear();
      builder.environment().putAll(environment);
    }
    if (directory != null) {
      builder.directory(directory.toFile());
    }
    final Process process = builder.start();
    try (BufferedReader reader =
        new BufferedReader(
            new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
      String line;
      while ((line = reader.readLine()) != null) {
        output.accept(line);
      }
    }
    return process.waitFor();
  }
}
