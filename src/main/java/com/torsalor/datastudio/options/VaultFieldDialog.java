/*
 * Shows a slider with a live value label inside a JOptionPane OK/Cancel dialog. The constructor
 * clamps the starting value into the range and sets the label from it. open() returns the value
 * field as updateValue last set it, not a fresh read of the slider.
 */
package com.torsalor.datastudio.options;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;

/**
 * Asks for a number in a range with a slider; the label beside it shows the value as it moves.
 */
public class VaultFieldDialog
{
  private final Component parent;
  private final String title;
  final JSlider slider;
  final JLabel valueLabel = new JLabel();
  private final JPanel content = new JPanel(new BorderLayout(5, 5));
  private int value;

  public VaultFieldDialog(Component parent, String title, String label, int value, int min, int max)
  {
    this.parent = parent;
    this.title = title;
    // Clamps the starting value: with a range of 0..10000, a stored 25000 opens at 10000 and -5
    // opens at 0.
    slider = new JSlider(min, max, Math.max(min, Math.min(max, value)));
    slider.addChangeListener(new VaultFieldDialog$3(this));
    content.add(new JLabel(label), BorderLayout.NORTH);
    content.add(slider, BorderLayout.CENTER);
    content.add(valueLabel, BorderLayout.EAST);
    // Records the clamped position, so OK without moving the slider returns 10000 rather than
    // 25000.
    updateValue(getValue());
  }

  int getValue()
  {
    return slider.getValue();
  }

  void updateValue(int newValue)
  {
    value = newValue;
    valueLabel.setText(String.valueOf(newValue));
  }

  /**
   * The chosen value, or null where the dialog was cancelled.
   */
  public Integer open()
  {
    int answer = JOptionPane.showConfirmDialog(parent, content, title, JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    // Cancel and the window's close box both give null; only OK returns the value.
    return answer == JOptionPane.OK_OPTION ? Integer.valueOf(value) : null;
  }
}
