package com.torsalor.datastudio.options;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that closes the dialog directly, without going through onOk.
 */
class CopyAbbreviationDialog$2
  extends AbstractAction
{
  final CopyAbbreviationDialog dialog;

  CopyAbbreviationDialog$2(CopyAbbreviationDialog dialog, String name)
  {
    super(name);
    this.dialog = dialog;
  }

  @Override
  public void actionPerformed(ActionEvent event)
  {
    dialog.close();
  }
}
