/*
 * Swing action labelled by the name given to its constructor; firing it asks the owning panel to
 * remove a row through removeRow.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AbbreviationsPanel$2
  extends AbstractAction
{
  final AbbreviationsPanel panel;

  AbbreviationsPanel$2(AbbreviationsPanel panel, String name)
  {
    super(name);
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    panel.removeRow();
  }
}
