/*
 * Swing action labelled by the name given to its constructor; firing it asks the owning panel to
 * copy a row through copyRow.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AbbreviationsPanel$3
  extends AbstractAction
{
  final AbbreviationsPanel panel;

  AbbreviationsPanel$3(AbbreviationsPanel panel, String name)
  {
    super(name);
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    panel.copyRow();
  }
}
