/*
 * Builds a jar from two annotated nested classes plus the scanner's own class, runs the scanner's
 * main on it, and compares the file it writes with the expected request mapping paths. A second
 * test checks the usage message that main prints to standard error when it gets no arguments.
 */
package com.common.server.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Test;
import org.springframework.web.bind.annotation.RequestMapping;

public class MappingScannerTest {

  /**
   * Mapped on both the class and a method, so the output must hold both paths.
   */
  @RequestMapping("/first")
  public static class FirstMapped {
    @RequestMapping("/first/list")
    public void list() {
    }
  }

  /**
   * Two paths on one class come out as two lines, in declaration order.
   */
  @RequestMapping({"/second", "/second-alias"})
  public static class SecondMapped {
  }

  @Test
  public void printsClassAndMethodMappingsOfAJar() throws Exception {
    File jar = File.createTempFile("mapped", ".jar");
    File out = File.createTempFile("mappings", ".txt");
    try (JarOutputStream jos = new JarOutputStream(new FileOutputStream(jar))) {
      // Class bytes are copied from the classpath under their slash-separated resource names, the
      // way a compiled jar holds them.
      for (Class<?> c : Arrays.asList(FirstMapped.class, SecondMapped.class, MappingScanner.class)) {
        String name = c.getName().replace('.', '/') + ".class";
        jos.putNextEntry(new JarEntry(name));
        try (InputStream in = c.getClassLoader().getResourceAsStream(name)) {
          byte[] buf = new byte[4096];
          for (int n; (n = in.read(buf)) > 0; ) {
            jos.write(buf, 0, n);
          }
        }
      }
    }
    // The arguments are the jar, the output file and a name that this test's nested class entries
    // begin with.
    MappingScanner.main(new String[] {jar.getPath(), out.getPath(), "com/common/server/util/MappingScannerTest"});
    String lines = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
    // Each path ends in a single newline, and the class path comes before its method's path.
    assertEquals("/first\n/first/list\n/second\n/second-alias\n", lines);
  }

  @Test
  public void printsUsageWithNoArgument() {
    // System.err is swapped for a buffer and restored in finally, so a failure in main still
    // leaves the real stream in place for later tests.
    PrintStream err = System.err;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setErr(new PrintStream(buf, true));
    try {
      MappingScanner.main(new String[0]);
    } finally {
      System.setErr(err);
    }
    assertTrue(buf.toString().startsWith("You must specify jar file name."));
  }
}
