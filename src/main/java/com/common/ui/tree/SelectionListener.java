/*
 * Keeps NodeTree.selection in step with the tree's selected rows and then calls selectionChanged
 * with that new snapshot.
 */
package com.common.ui.tree;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

class SelectionListener
  implements TreeSelectionListener
{
    final NodeTree tree;

    SelectionListener
      (NodeTree tree)
    {
        this.tree=tree;
    }

    public void valueChanged(TreeSelectionEvent evt)
    {
        // Reads every selected path from the tree, not just the event's changes, so the snapshot
        // covers the whole selection.
        TreePath paths[]=tree.getSelectionPaths();
        // No selected paths gives null here; the tree's shared emptySelection is used then.
        if(paths==null)
          tree.selection=tree.emptySelection;
        else
        {
            TreeNodeItem nodes[]=new TreeNodeItem[paths.length];
            for(int i=0; i<paths.length; i++)
              nodes[i]=(TreeNodeItem)paths[i].getLastPathComponent();
            tree.selection=
              new NodeSelection
                (tree, nodes);
        }
        tree.selectionChanged(tree.selection);
    }
}
