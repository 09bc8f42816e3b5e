/*
 * Opens the NodeTree popup menu next to the selected TreeNodeItem, for use from a key binding, not
 * a mouse click.
 */
package com.common.ui.tree;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.TreePath;

class PopupPositionAction
  extends AbstractAction
{
    final NodeTree tree;

    PopupPositionAction(NodeTree tree)
    {
        this.tree=tree;
    }

    public void actionPerformed(ActionEvent evt)
    {
        TreeNodeItem node=tree.getSelectedNode();
        // With no node selected, no popup is shown.
        if(node==null) return;
        TreePath path=new TreePath(node.getPath());
        // Null bounds, such as for a hidden row, fall back to the fixed point (10,10).
        Rectangle rect=tree.getPathBounds(path);
        int x, y;
        if(rect==null) {x=10; y=10;}
        else
        {
            // Offsets from the row's top-left corner: a row at (40,100) puts the popup at
            // (60,115).
            x=rect.x+20;
            y=rect.y+15;
        }
        tree.showPopup(x, y);
    }
}
