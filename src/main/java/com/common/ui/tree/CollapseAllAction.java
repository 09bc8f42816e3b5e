/*
 * Binds the collapse-all command to a NodeTree, so any Swing control holding this action collapses
 * every node.
 */
package com.common.ui.tree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CollapseAllAction
  extends AbstractAction
{
    final NodeTree tree;

    CollapseAllAction(NodeTree tree)
    {
        this.tree=tree;
    }

    public void actionPerformed(ActionEvent evt)
    {
        tree.collapseAll();
    }
}
