/*
 * Holds the display texts of four script options as pairs: each val_ field is a short name and the
 * matching dsc_ field its longer explanation. Both are looked up through LocalizedMessages by a
 * key made of the class and field name, with the English text alongside.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

/**
 * Texts of the options pages and the connection option beans.
 */
public class DatastudioOptionsText
{
  /**
   * Being static final, every text is looked up once, when the class is first initialized; a
   * change of language after that does not reach these fields.
   */
  public static final String val_fs_stoponsqlerror = LocalizedMessages.get("DatastudioOptionsText.val_fs_stoponsqlerror", "Stop on SQL Error");
  public static final String dsc_fs_stoponsqlerror = LocalizedMessages.get("DatastudioOptionsText.dsc_fs_stoponsqlerror", "Determines whether a script stops at the first SQL statement that fails.");
  public static final String val_fs_stoponcommanderror = LocalizedMessages.get("DatastudioOptionsText.val_fs_stoponcommanderror", "Stop on Command Error");
  public static final String dsc_fs_stoponcommanderror = LocalizedMessages.get("DatastudioOptionsText.dsc_fs_stoponcommanderror", "Determines whether a script stops at the first shell command that fails.");
  public static final String val_fs_echocommand = LocalizedMessages.get("DatastudioOptionsText.val_fs_echocommand", "Echo Commands");
  public static final String dsc_fs_echocommand = LocalizedMessages.get("DatastudioOptionsText.dsc_fs_echocommand", "Determines whether each command is printed before it runs.");
  public static final String val_fs_executescriptonfailedconn = LocalizedMessages.get("DatastudioOptionsText.val_fs_executescriptonfailedconn", "Execute Script on Failed Connection");
  public static final String dsc_fs_executescriptonfailedconn = LocalizedMessages.get("DatastudioOptionsText.dsc_fs_executescriptonfailedconn", "Determines whether a script still runs when the connection to the server fails.");
}
