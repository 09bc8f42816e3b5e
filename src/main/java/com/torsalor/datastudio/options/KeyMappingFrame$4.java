/*
 * Plain listener that forwards any action event to the owning frame's onClose, for example from a
 * button.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyMappingFrame$4
  implements ActionListener
{
  final KeyMappingFrame frame;

  KeyMappingFrame$4(KeyMappingFrame frame)
  {
    this.frame = frame;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    frame.onClose();
  }
}
