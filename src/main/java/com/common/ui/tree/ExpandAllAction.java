/*
 * Binds the expand-all command to a NodeTree, so any Swing control holding this action expands
 * every node.
 */
package com.common.ui.tree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ExpandAllAction
  extends AbstractAction
{
    final NodeTree tree;

    ExpandAllAction(NodeTree tree)
    {
        this.tree=tree;
    }

    public void actionPerformed(ActionEvent evt)
    {
        tree.expandAll();
    }
}
