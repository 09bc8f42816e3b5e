/*
 * Calls rebuild on an ExpandableNode just before the ObjectTree expands it, and shows a wait
 * cursor on the tree's optional waitCursorComponent while that runs.
 */
package com.common.ui.tree;

import java.awt.Cursor;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;

class ObjectExpandListener
  implements TreeWillExpandListener
{
    final ObjectTree tree;

    ObjectExpandListener(ObjectTree tree)
    {
        this.tree=tree;
    }

    public void treeWillExpand(TreeExpansionEvent evt)
    {
        Object o=evt.getPath().getLastPathComponent();
        // Other node types expand without any reload.
        if(o instanceof ExpandableNode)
        {
            ExpandableNode node=(ExpandableNode)o;
            if(tree.waitCursorComponent!=null)
              tree.waitCursorComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // For a LazyLoadNode, rebuild loads children only on the first expansion, so later
            // expansions return quickly until reload is called.
            node.rebuild();
            if(tree.waitCursorComponent!=null)
              tree.waitCursorComponent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Collapsing needs no work, since children are refreshed on the next expansion.
     */
    public void treeWillCollapse(TreeExpansionEvent evt)
    {
        return;
    }
}
