/*
 * Keeps name/value options in one Properties object that is read from a file on first use and
 * written back whole on every change. Reads and writes go through load(), which fills the shared
 * static properties only once. setProperty changes the in-memory copy and then stores every entry.
 * A failed read or write is only printed, and the in-memory values stay in use.
 */
package com.torsalor.datastudio.options;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The desktop client's options, kept in a properties file in the user's home folder (or where the
 * system property dbtools.options names).
 */
public class OptionSettings
{

  /**
   * Resolved once when the class loads, so later changes to the dbtools.options system property
   * have no effect.
   */
  private static final File FILE = new File(System.getProperty("dbtools.options",
      new File(System.getProperty("user.home"), ".dbtools/options.properties").getPath()));
  /**
   * Null until the first load(); after that it is the one copy every method reads and writes. It
   * is only reached from synchronized methods.
   */
  private static Properties properties;

  public static synchronized String getProperty(String name)
  {
    return load().getProperty(name);
  }

  public static int getPropertyInteger(String name, int defaultValue)
  {
    String value = getProperty(name);
    try
    {
      // Spaces around the text are trimmed, so " 42 " gives 42; text that is not a number, such as
      // "abc" or "", falls to the default through the catch.
      return value != null ? Integer.parseInt(value.trim()) : defaultValue;
    }
    catch (NumberFormatException e)
    {
      return defaultValue;
    }
  }

  public static void setProperty(String name, int value)
  {
    setProperty(name, String.valueOf(value));
  }

  public static synchronized void setProperty(String name, String value)
  {
    // A null value removes the key, so getProperty then returns null and getPropertyInteger
    // returns its default.
    if (value == null)
    {
      load().remove(name);
    }
    else
    {
      load().setProperty(name, value);
    }
    try
    {
      // Creates the folder on the first save. The whole set of options is rewritten, not just this
      // key, and properties is non-null here because load() ran just above.
      FILE.getParentFile().mkdirs();
      OutputStream out = new FileOutputStream(FILE);
      try
      {
        properties.store(out, null);
      }
      finally
      {
        out.close();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private static Properties load()
  {
    if (properties == null)
    {
      properties = new Properties();
      // A missing file leaves the options empty. After a failed read the object is still kept, so
      // the file is not read again while the program runs.
      if (FILE.exists())
      {
        try
        {
          InputStream in = new FileInputStream(FILE);
          try
          {
            properties.load(in);
          }
          finally
          {
            in.close();
          }
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
      }
    }
    return properties;
  }
}
