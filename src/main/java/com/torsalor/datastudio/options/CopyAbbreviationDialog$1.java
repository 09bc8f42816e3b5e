package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that hands off to the dialog's onOk; it keeps no state besides the dialog.
 */
class CopyAbbreviationDialog$1
  extends AbstractAction
{
  final CopyAbbreviationDialog dialog;

  CopyAbbreviationDialog$1(CopyAbbreviationDialog dialog, String name)
  {
    super(name);
    this.dialog = dialog;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    dialog.onOk();
  }
}
