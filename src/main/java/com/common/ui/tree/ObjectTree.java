/*
 * Extends NodeTree for database objects. It adds a second will-expand listener, puts expand-all
 * and collapse-all actions into the popup menu, and binds the context-menu key to an action for
 * the selected table node.
 */
package com.common.ui.tree;

import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A NodeTree of database objects: expandable nodes loaded before they open, table nodes whose
 * rows are shown, and a popup menu at the selected table node.
 */
public class ObjectTree
  extends NodeTree
{
    public ObjectTree(TreeModel model)
    {
        super(model);
        // Added on top of NodeTree's own listener, so both are registered for every expansion.
        addTreeWillExpandListener(new ObjectExpandListener(this));
        Action expand=new ObjectExpandAllAction(this);
        expand.putValue(Action.NAME, "Expand all");
        Action collapse=new ObjectCollapseAllAction(this);
        collapse.putValue(Action.NAME, "Collapse all");
        // These menu items are what make NodeTree.showPopup show the menu at all.
        popup.add(expand);
        popup.add(collapse);
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, 0), "popupAtTable");
        getActionMap().put("popupAtTable", new ObjectPopupAction(this));
    }

    /**
     * The selected node when it is a table node, else null.
     */
    public TableNode getSelectedTableNode()
    {
        TreePath path=getSelectionPath();
        // Gives null when nothing is selected or when the selected node is of any other type.
        if(path==null||!(path.getLastPathComponent() instanceof TableNode)) return null;
        return (TableNode)path.getLastPathComponent();
    }
}
