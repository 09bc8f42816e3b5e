/*
 * Swing action whose constructor name becomes its button or menu text; firing it builds a
 * NewAbbreviationDialog for the owning panel and opens it.
 */
package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class AbbreviationsPanel$1
  extends AbstractAction
{
  final AbbreviationsPanel panel;

  AbbreviationsPanel$1(AbbreviationsPanel panel, String name)
  {
    super(name);
    this.panel = panel;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    NewAbbreviationDialog dialog = new NewAbbreviationDialog(panel);
    dialog.open();
  }
}
