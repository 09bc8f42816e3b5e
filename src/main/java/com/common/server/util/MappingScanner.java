/*
 * Command-line tool that lists the URL patterns declared by Spring @RequestMapping annotations in
 * a jar. main chains the steps. It reads class names under a package path from the jar and loads
 * them uninitialised through a URLClassLoader on that jar. It then collects annotations from
 * classes and their methods, and writes each mapping value on its own line to a file or to
 * standard output. Each step returns a list that feeds the next, and the instance keeps no state.
 */
package com.common.server.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import org.springframework.web.bind.annotation.RequestMapping;

public class MappingScanner {

  public MappingScanner() {
  }

  /**
   * Each value is written separately, so a class-level path is not joined to its method paths.
   */
  public void writeMappings(Writer writer, List<RequestMapping> annotations) throws IOException {
    for(RequestMapping mapping : annotations) {
      String[] value = mapping.value();
      for(String v : value) {
        writer.write(v);
        writer.write("\n");
      }
    }
  }

  /**
   * Collects the class annotation first, then those on methods the class itself declares;
   * inherited methods are skipped.
   */
  public List<RequestMapping> getAnnotations(List<Class> cl) {
    List<RequestMapping> mappings = new ArrayList<RequestMapping>();

    for (Class key : cl) {
      RequestMapping mapping = (RequestMapping) key.getAnnotation(RequestMapping.class);
      if(mapping != null) {
        mappings.add(mapping);
      }
      Method[] methods = key.getDeclaredMethods();
      for(Method m: methods) {
        mapping = m.getAnnotation(RequestMapping.class);
        if(mapping != null) {
          mappings.add(mapping);
        }
      }   
    }

    return mappings;
  }

  public List<Class> getClasses(ClassLoader classLoader, List<String> classes) throws ClassNotFoundException {
    List<Class> cl = new ArrayList<Class>();
    for (String c : classes) {
      // Passing false loads the class without running its static initializers. A name that cannot
      // be found throws ClassNotFoundException, which ends the whole scan.
      Class clazz = Class.forName(c, false, classLoader);
      cl.add(clazz);
    }

    return cl;
  }

  public List<String> getClasseNamesInPackage(String jarName, String packageName) {
    ArrayList<String> classes = new ArrayList<String>();

    // For example a.b becomes a/b to match jar entry names. The match is by prefix, so an empty
    // package matches every entry.
    String path = packageName.replaceAll("\\.", "/");

    try {
      JarInputStream jarFile = new JarInputStream(new FileInputStream(jarName));
      JarEntry jarEntry;

      while(true) {
        jarEntry = jarFile.getNextJarEntry();
        if(jarEntry == null) {
          break;
        }
        if((jarEntry.getName().startsWith(path)) && (jarEntry.getName().endsWith(".class"))) {
          // For example a/b/Foo.class becomes a.b.Foo once the suffix below is removed.
          String className = jarEntry.getName().replaceAll("/", "\\.");
          // strip the ".class" suffix
          classes.add(className.substring(0, className.lastIndexOf('.')));
        }
      }
    } catch (Exception e) {
      // A read error is printed, and the names collected up to that point are still returned.
      e.printStackTrace();
    }
    return classes;
  }


  public static void main(String[] args) {
    try {

      MappingScanner gen = new MappingScanner();

      if(args.length < 1) {
        System.err.println("You must specify jar file name. Options: jar_file [output_file] [scan_path]");
        return;
      }

      String jarLoc = args[0];
      String outLoc = (args.length > 1)?args[1]:null;
      // Arguments are the jar, an optional output file and an optional package; with no package
      // the whole jar is scanned.
      String inLoc  = (args.length > 2)?args[2]:"";


      // An empty package still works, because it scans every class, so this is only a warning.
      if((inLoc == null) || (inLoc.length() < 1)) {
        System.err.println("You might want to specify package name to scan.");
      }

      List<String> classList = gen.getClasseNamesInPackage(jarLoc, inLoc);

      URL url = (new File(jarLoc)).toURL();
      URL[] urls = new URL[]{url};

      ClassLoader cl = new URLClassLoader(urls);

      List<Class> classes = gen.getClasses(cl, classList);

      List<RequestMapping> annotations = gen.getAnnotations(classes);

      Writer writer = new OutputStreamWriter(System.out);

      // Standard output is the default writer. An output file replaces it, and the file path is
      // reported on standard output.
      if(outLoc != null) {
        File outFile = new File(outLoc);
        writer = new OutputStreamWriter(new FileOutputStream(outFile));
        System.out.println("Writing output into: " + outFile.getAbsolutePath());
      }

      gen.writeMappings(writer, annotations);
      writer.flush();
      // Closing the default writer also closes System.out.
      writer.close();
    } catch (MalformedURLException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

}
