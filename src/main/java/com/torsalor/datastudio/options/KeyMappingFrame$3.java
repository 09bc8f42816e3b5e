/*
 * Plain listener, with no name or icon, that forwards any action event to the owning frame's
 * onEdit.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class KeyMappingFrame$3
  implements ActionListener
{
  final KeyMappingFrame frame;

  KeyMappingFrame$3(KeyMappingFrame frame)
  {
    this.frame = frame;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    frame.onEdit();
  }
}
