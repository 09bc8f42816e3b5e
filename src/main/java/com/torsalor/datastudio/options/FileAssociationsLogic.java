/*
 * Holds one static FileAssociationsSupport and routes the file associations page through it.
 * init() installs the macOS support, and setSupport() registers it when it reports support.
 * apply() turns the changed entries into add or remove calls, followed by one
 * applyFileAssociations(). Without a supporting platform, every query answers false and apply()
 * does nothing.
 */
package com.torsalor.datastudio.options;

import com.common.osx.noobfus.MacFileAssociations;
import com.common.osx.noobfus.MacFileAssociationsSupport;

import java.util.List;

/**
 * Registers the program for file extensions through the platform's FileAssociationsSupport.
 */
public class FileAssociationsLogic
{
  private static FileAssociationsSupport support;

  /**
   * At the start: the platform's support, on macOS only and where its native library loads (none
   * elsewhere).
   */
  public static void init()
  {
    if (System.getProperty("os.name", "").startsWith("Mac"))
    {
      try
      {
        // Any Throwable here, such as a native library failing to load, is printed and leaves the
        // support unset, so isSupported() stays false.
        new MacFileAssociations();
        setSupport(new MacFileAssociationsSupport());
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
    }
  }

  public static void setSupport(FileAssociationsSupport platformSupport)
  {
    support = platformSupport;
    if (support != null && support.isSupported())
    {
      support.register();
    }
  }

  public static boolean isSupported()
  {
    return support != null && support.isSupported();
  }

  public static boolean isAssociated(String extension)
  {
    return isSupported() && support.isAssociated(extension);
  }

  public static void apply(List<FileAssPanel$Entry> entries)
  {
    if (!isSupported())
    {
      return;
    }
    for (FileAssPanel$Entry entry : entries)
    {
      if (entry.isModified())
      {
        if (entry.isRegistered())
        {
          // A checked entry is added for the "open" operation, and an unchecked one has its
          // extension removed.
          support.addAssociation(entry.getExtension(), "open");
        }
        else
        {
          support.removeAssociation(entry.getExtension());
        }
      }
    }
    support.applyFileAssociations();
  }
}
