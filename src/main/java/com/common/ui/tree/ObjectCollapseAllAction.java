/*
 * Binds the collapse-all command to an ObjectTree, so any Swing control holding this action
 * collapses every node.
 */
package com.common.ui.tree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ObjectCollapseAllAction
  extends AbstractAction
{
    final ObjectTree tree;

    ObjectCollapseAllAction
      (ObjectTree tree)
    {
        this.tree=tree;
    }

    public void actionPerformed(ActionEvent evt)
    {
        tree.collapseAll();
    }
}
