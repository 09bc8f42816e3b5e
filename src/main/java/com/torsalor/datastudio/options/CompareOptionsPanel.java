/*
 * Shows one colour swatch button per kind of compared line, seeded from CompareOptions, lets a
 * click pick a new colour, and writes all three to OptionSettings only when save() is called.
 * KEYS, the labels, the colours and the buttons are matched by index, so the order added, deleted,
 * changed must be the same in all of them.
 */
package com.torsalor.datastudio.options;

import com.common.i18n.LocalizedMessages;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Options page: the colours of added, deleted and changed lines in a comparison.
 */
public class CompareOptionsPanel extends JPanel implements ActionListener
{
  static final String[] KEYS = { "diff.color.added", "diff.color.deleted", "diff.color.changed" };
  final JButton[] buttons = new JButton[3];

  public CompareOptionsPanel()
  {
    super(new FlowLayout(FlowLayout.LEFT));
    JPanel grid = new JPanel(new GridLayout(0, 2, 5, 5));
    grid.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    String[] labels = { LocalizedMessages.get("CompareOptionsPanel.Label-Added", "Added lines:"),
        LocalizedMessages.get("CompareOptionsPanel.Label-Deleted", "Deleted lines:"),
        LocalizedMessages.get("CompareOptionsPanel.Label-Changed", "Changed lines:") };
    Color[] colors = { CompareOptions.getAddedColor(), CompareOptions.getDeletedColor(), CompareOptions.getChangedColor() };
    for (int i = 0; i < 3; i++)
    {
      // The blank text only gives the button its width, and opacity lets the background colour
      // fill it as a swatch.
      buttons[i] = new JButton("      ");
      buttons[i].setBackground(colors[i]);
      buttons[i].setOpaque(true);
      buttons[i].addActionListener(this);
      grid.add(new JLabel(labels[i]));
      grid.add(buttons[i]);
    }
    add(grid);
  }

  public void actionPerformed(ActionEvent event)
  {
    JButton button = (JButton) event.getSource();
    Color color = JColorChooser.showDialog(this, LocalizedMessages.get("CompareOptionsPanel.Title-Color", "Colour"),
        button.getBackground());
    // The chooser returns null on cancel, so the colour stays as it was.
    if (color != null)
    {
      button.setBackground(color);
    }
  }

  public void save()
  {
    for (int i = 0; i < 3; i++)
    {
      // Alpha is masked off and the colour written as six hex digits with leading zeros: red (255,
      // 0, 0) has getRGB() 0xFFFF0000, masked to 0xFF0000, giving "#FF0000", and (0, 128, 0) gives
      // "#008000".
      OptionSettings.setProperty(KEYS[i], String.format("#%06X", buttons[i].getBackground().getRGB() & 0xFFFFFF));
    }
  }
}
