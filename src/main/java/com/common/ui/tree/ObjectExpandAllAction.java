/*
 * Binds the expand-all command to an ObjectTree, so any Swing control holding this action expands
 * all of its nodes.
 */
package com.common.ui.tree;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ObjectExpandAllAction
  extends AbstractAction
{
    final ObjectTree tree;

    ObjectExpandAllAction(ObjectTree tree)
    {
        this.tree=tree;
    }

    public void actionPerformed(ActionEvent evt)
    {
        tree.expandAll();
    }
}
