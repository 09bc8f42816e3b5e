/*
 * Reads the added, deleted and changed highlight colours from the "diff.color.*" option settings,
 * falling back to fixed RGB defaults.
 */
package com.torsalor.datastudio.options;

import java.awt.Color;

public class CompareOptions
{
  /**
   * Packed RGB integers, turned into colours with new Color(int) whenever a setting is absent or
   * unparsable.
   */
  public static final int DEFAULT_ADDED_COLOR = 13434828;
  public static final int DEFAULT_DELETED_COLOR = 16764108;
  public static final int DEFAULT_CHANGED_COLOR = 13421823;

  public static Color getAddedColor()
  {
    String str = OptionSettings.getProperty("diff.color.added");
    return parseColor(str, DEFAULT_ADDED_COLOR);
  }

  public static Color getDeletedColor()
  {
    String str = OptionSettings.getProperty("diff.color.deleted");
    return parseColor(str, DEFAULT_DELETED_COLOR);
  }

  public static Color getChangedColor()
  {
    String str = OptionSettings.getProperty("diff.color.changed");
    return parseColor(str, DEFAULT_CHANGED_COLOR);
  }

  /**
   * Color.decode accepts decimal, "#" or "0x" hex and leading-zero octal text, so "#FF0000" gives
   * red. Text like "red" throws NumberFormatException, which is caught here and yields the default
   * colour instead.
   */
  private static Color parseColor(String value, int defaultRgb)
  {
    try
    {
      return value != null ? Color.decode(value) : new Color(defaultRgb);
    }
    catch (Exception e)
    {
      return new Color(defaultRgb);
    }
  }
}
