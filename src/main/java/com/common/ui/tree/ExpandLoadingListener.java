/*
 * Rebuilds a ContainerNode's children just before the NodeTree expands it, so each expansion shows
 * freshly fetched content. The tree's optional waitCursorComponent shows a wait cursor while the
 * rebuild runs.
 */
package com.common.ui.tree;

import java.awt.Cursor;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;

class ExpandLoadingListener
  implements TreeWillExpandListener
{
    final NodeTree tree;

    ExpandLoadingListener
      (NodeTree tree)
    {
        this.tree=tree;
    }

    public void treeWillExpand(TreeExpansionEvent evt)
    {
        // Only ContainerNode rows are rebuilt; any other node expands with its children left as
        // they are.
        Object o=evt.getPath().getLastPathComponent();
        if(o instanceof ContainerNode)
        {
            ContainerNode node=(ContainerNode)o;
            if(tree.waitCursorComponent!=null)
              tree.waitCursorComponent.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            // The rebuild runs on the calling thread before expansion goes on, so the expanded row
            // already holds the new children.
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
