/*
 * Swing action labelled by the name given to its constructor; firing it starts editing through the
 * owning frame's onEdit.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class KeyMappingFrame$7
  extends AbstractAction
{
  final KeyMappingFrame frame;

  KeyMappingFrame$7(KeyMappingFrame frame, String name)
  {
    super(name);
    this.frame = frame;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    frame.onEdit();
  }
}
