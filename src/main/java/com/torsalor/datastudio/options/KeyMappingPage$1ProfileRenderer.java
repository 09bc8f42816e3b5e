/*
 * List cell renderer for key mapping profiles. It paints each name with the list's normal or
 * selection colours, and it shows the active profile's name in a bold font shared through
 * KeyMappingPage.boldFont.
 */
package com.torsalor.datastudio.options;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

class KeyMappingPage$1ProfileRenderer extends JLabel
  implements ListCellRenderer
{
  final KeyMappingPage page;

  KeyMappingPage$1ProfileRenderer(KeyMappingPage page)
  {
    super();
    this.page = page;
  }

  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    // The value must be non-null; its toString text is the shown name.
    setText(value.toString());

    if (isSelected)
    {
      setBackground(list.getSelectionBackground());
      setForeground(list.getSelectionForeground());
    }
    else
    {
      setBackground(list.getBackground());
      setForeground(list.getForeground());
    }

    // The same label instance is reused for every cell, so the font is reset to the list font on
    // each call; otherwise bold would carry over to the next row.
    Font font = list.getFont();

    // The active profile is shown in bold.
    if (page.keyBindings.getActiveProfileName().equals(value))
    {
      // The bold font is derived from the first list font seen, then cached
      // statically and reused.
      if (KeyMappingPage.boldFont == null)
      {
        KeyMappingPage.boldFont = font.deriveFont(Font.BOLD);
      }

      font = KeyMappingPage.boldFont;
    }

    setFont(font);
    // A JLabel is non-opaque by default and would not paint the background colours set above
    // without this.
    setOpaque(true);

    return this;
  }
}
