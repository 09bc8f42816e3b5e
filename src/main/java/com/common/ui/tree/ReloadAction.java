/*
 * Binds the reload command to a NodeTree, so any Swing control holding this action asks the tree
 * to reload.
 */
package com.common.ui.tree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ReloadAction
  extends AbstractAction
{
    final NodeTree tree;

    ReloadAction(NodeTree tree)
    {
        this.tree=tree;
    }

    public void actionPerformed(ActionEvent evt)
    {
        tree.reload();
    }
}
