/*
 * Keeps a static registry of editing modes, each pairing a content type, filename suffixes, a
 * description and an EditorMode, and acting as a FileFilter over those suffixes. Each constructor
 * call appends the new instance to kits, so the static initializers build the registry in source
 * order. kits must be declared before defaultKit, because field initializers run top to bottom and
 * defaultKit's constructor adds itself, which puts defaultKit first in the list. getKitInfoForFile
 * scans the list in order, and getKitInfoOrDefault falls back to defaultKit.
 */
package com.torsalor.aquaeditor;

import com.torsalor.aquaeditor.results.SQLResultsKit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JEditorPane;
import javax.swing.filechooser.FileFilter;

import org.netbeans.modules.csl.core.CslEditorKit;
import org.netbeans.modules.editor.java.JavaKit;
import org.netbeans.modules.editor.plain.PlainKit;

/**
 *  Information for an editing mode, which is the combination of
 *  an EditorKit and a FileFilter.
 */
public class KitInfo extends FileFilter {

  /**  The table containing all defined modes.  */
  private static List kits = new ArrayList();


  private static final KitInfo defaultKit = new KitInfo(unscramble("", 30025), 
      createExtList(unscramble("", 38006)),
      unscramble("", 33803), PlainKit.class, EditorMode.TEXT);

  /**
   * The extension list is copied into an array, so later changes to the caller's list have no
   * effect. A null kit class skips the JEditorPane registration, but the mode is still listed and
   * can still match files.
   */
  public KitInfo(String type, List extensions, String description,
      Class kit, EditorMode mode) {

    this.type = type;
    this.extensions = (String[]) extensions.toArray(new String[0]);
    this.description = description;
    this.mode = mode;

    if (kit != null) {
      JEditorPane.registerEditorKitForContentType(type, kit.getName(), 
          KitInfo.class.getClassLoader());
    }
    kits.add(this);
  }

  public String getType() { return type; }

  /**
   * Only valid for modes with at least one extension; for modes built from createEmptyList the
   * array is empty and this throws ArrayIndexOutOfBoundsException.
   */
  public String getDefaultExtension() { return extensions[0]; }

  @Override
  public String getDescription() { return description; }

  @Override
  public boolean accept(File file) {
    // Directories pass so a file chooser using this filter can still navigate into them; this
    // holds for every mode, even one with no extensions.
    if (file.isDirectory()) return true;
    String filename = file.getName().toLowerCase();

    for (String extension: extensions) if (filename.endsWith(extension))
      return true;

    return false;
  }

  /**
   * Each token is lowercased to pair with the lowercased filename in accept; a null argument
   * yields an empty list instead of an exception.
   */
  protected static List createExtList(String extensions) {
    List list = new ArrayList();

    if (extensions != null) {
      StringTokenizer st = new StringTokenizer(extensions, "");
      while (st.hasMoreTokens()) {
        list.add(st.nextToken().toLowerCase());
      }
    }

    return list;
  }

  /**
   * Modes given this list get an empty extension array, so accept never matches a regular file for
   * them.
   */
  protected static List createEmptyList() {
    return Collections.emptyList();
  }

  // Create other editor kits, add here

  // Group Java

  static {
    // Registration order is lookup order: when two modes share a suffix, getKitInfoForFile returns
    // the one registered earlier.
    new KitInfo(unscramble("", 23889), 
        createExtList(unscramble("", 4701)), 
        unscramble("", 53715),
        JavaKit.class, EditorMode.JAVA);
    
  }

  // Group JavaScript
  static {
    new KitInfo(unscramble("", 36248), 
        createExtList(unscramble("", 61143)), 
        unscramble("", 56490),
        CslEditorKit.class, EditorMode.JAVASCRIPT);
  }

  // Group HTML

  static {
    new KitInfo(unscramble("", 37087), 
        createExtList(unscramble("", 31682)), 
        unscramble("", 26897),
        null, EditorMode.HTML);
  }

  // Group XML

  static {
    new KitInfo(unscramble("", 64589), 
        createExtList(unscramble("", 49130)), 
        unscramble("", 15621),
        null, EditorMode.XML);
  }

  // Group SQL

  static {
    // In this group only the SQLGenericKit entry has extensions, so it is the only SQL mode a
    // regular file's name can select.
    new KitInfo(unscramble("", 17352), createEmptyList(), 
        unscramble("", 31457),
        SQLResultsKit.class, EditorMode.TEXT);

    new KitInfo(unscramble("", 12933), 
        createEmptyList(), 
        unscramble("", 43900),
        SQLOracleKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 23135), 
        createEmptyList(), 
        unscramble("", 26164),
        SQLSQLServerKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 47758), 
        createEmptyList(), 
        unscramble("", 12053),
        SQLDB2Kit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 55657), 
        createEmptyList(), 
        unscramble("", 7319),
        SQLDB2iKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 44631), 
        createEmptyList(), 
        unscramble("", 40218),
        SQLDB2zOSKit.class, EditorMode.SQL);
    
    new KitInfo(unscramble("", 48842), 
        createEmptyList(), 
        unscramble("", 35942),
        SQLTeradataKit.class, EditorMode.SQL);
    
    new KitInfo(unscramble("", 9746), 
        createEmptyList(), 
        unscramble("", 19756),
        SQLNetezzaKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 51269), 
        createEmptyList(), 
        unscramble("", 56568),
        SQLnClusterKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 18582), 
        createEmptyList(), 
        unscramble("", 31349),
        SQLIDSKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 14589), 
        createEmptyList(),
        unscramble("", 63254),
        SQLSybaseKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 46153), 
        createEmptyList(),
        unscramble("", 21833),
        SQLSyAnyKit.class, EditorMode.SQL);
    
    new KitInfo(unscramble("", 12320), 
        createEmptyList(), 
        unscramble("", 48669),
        SQLParAccelKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 63826), 
        createEmptyList(), 
        unscramble("", 12080),
        SQLPostgreSQLKit.class, EditorMode.SQL);
    
    new KitInfo(unscramble("", 61318), 
        createEmptyList(), 
        unscramble("", 23645),
        SQLMySQLKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 46252), 
        createExtList(unscramble("", 41375)),
        unscramble("", 56505),
        SQLGenericKit.class, EditorMode.SQL);

    new KitInfo(unscramble("", 36576), 
        createEmptyList(),
        unscramble("", 25486),
        SQLStdKit.class, EditorMode.SQL);
  }
  
  /**
   * Returns an empty string for empty input. Otherwise it reads the characters in groups of four:
   * the first of each group is kept aside, and each of the other three becomes number minus that
   * kept character minus itself, cast to char. A 9-character input gives 6 characters, because
   * indexes 0, 4 and 8 are only subtracted.
   */
  private static String unscramble( String s , int number ) {
    
    String ans = "";
    if (s.length() > 0) {
      char buf[] = s.toCharArray();
      StringBuilder ts = new StringBuilder(buf.length * 3 >> 2);
      char s1 = 0;
      for (int i = 0; i < buf.length; i++) {
          if (0 == (i & 3)) {
              s1 = buf[i];
          } else {
              ts.append((char)(number - s1 - buf[i]));
          }
      }
      ans = ts.toString();
    }
    return ans;
  }

  private String type;
  private String[] extensions;
  private String description;
  public final EditorMode mode;

  /**
   * Returns a copy, so callers can change it without touching the registry.
   */
  public static List getKitList() {
    return new ArrayList(kits);
  }

  /**
   * A null file goes straight to defaultKit; otherwise the first matching mode wins, and
   * defaultKit is used only when none matches.
   */
  public static KitInfo getKitInfoOrDefault(File logicalFile) {
    if (logicalFile != null) {
      KitInfo kit = getKitInfoForFile(logicalFile);
    if (kit == null) return defaultKit;
    else return kit;
    }
    return defaultKit;
  }
  
  public static KitInfo getKitInfoForFile(File file) {
    for (int i = 0; i < kits.size(); i++) {
      if (((KitInfo) kits.get(i)).accept(file))
        return (KitInfo) kits.get(i);
    }
    return null;
  }
}
