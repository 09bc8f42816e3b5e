/*
 * Holds one action of the key map: its category and name are fixed, and its shortcut is whatever
 * profile KeyBindings last loaded into it. getId() forms part of the option key, and toString() is
 * the text a JTree's default renderer shows for the action.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * One action of the key map: its category (menu), name, menu item and shortcut in a profile.
 */
public class KeyMappingBean
{
  private final String category;
  private final String name;
  private final JMenuItem item;
  private KeyStroke keyStroke;

  public KeyMappingBean(String category, String name, JMenuItem item, KeyStroke keyStroke)
  {
    this.category = category;
    this.name = name;
    this.item = item;
    this.keyStroke = keyStroke;
  }

  /**
   * Categories are stored under their English names; this shows them in the user's language.
   */
  public static String getLocalizedNameHack(String name)
  {
    // Looks up "KeyMappingBean.category-" followed by the name, passing the name itself as the
    // second argument.
    return LocalizedMessages.get("KeyMappingBean.category-" + name, name);
  }

  public static String toText(KeyStroke stroke)
  {
    if (stroke == null)
    {
      return "";
    }
    String modifiers = KeyEvent.getKeyModifiersText(stroke.getModifiers());
    // Modifier texts come from AWT and differ by platform; outside macOS, ctrl shift S usually
    // reads "Ctrl+Shift+S". With no modifiers, only the key text is returned, without a leading
    // "+".
    return (modifiers.length() > 0 ? modifiers + "+" : "") + KeyEvent.getKeyText(stroke.getKeyCode());
  }

  public String getId()
  {
    return category + "/" + name;
  }

  public String getCategory()
  {
    return category;
  }

  public String getName()
  {
    return name;
  }

  public JMenuItem getItem()
  {
    return item;
  }

  public KeyStroke getKeyStroke()
  {
    return keyStroke;
  }

  public void setKeyStroke(KeyStroke keyStroke)
  {
    this.keyStroke = keyStroke;
  }

  @Override
  public String toString()
  {
    // The shortcut follows the name after three spaces; an action with no shortcut shows its name
    // alone.
    return keyStroke == null ? name : name + "   " + toText(keyStroke);
  }
}
