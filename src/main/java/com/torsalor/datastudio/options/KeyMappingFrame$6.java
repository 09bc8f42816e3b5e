/*
 * Swing action labelled by the name given to its constructor; firing it closes through the owning
 * frame's onClose.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class KeyMappingFrame$6
  extends AbstractAction
{
  final KeyMappingFrame frame;

  KeyMappingFrame$6(KeyMappingFrame frame, String name)
  {
    super(name);
    this.frame = frame;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    frame.onClose();
  }
}
