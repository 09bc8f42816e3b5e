/*
 * A JTree of TreeNodeItems that links its root back to itself and registers ExpandLoadingListener
 * for expansion. It offers expand-all, collapse-all and reload as actions, with F5 bound to
 * reload. A right-click or Shift+F10 opens a popup menu that subclasses fill, and an empty menu is
 * never shown. The model is a ContainerTreeModel, either directly or inside a WrappedTreeModel,
 * and getTreeModel reaches it either way. selectionChanged passes each new NodeSelection to the
 * registered handlers.
 */
package com.common.ui.tree;

import app.common.lib.util.support.ObjectHandler;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree of TreeNodeItems over a ContainerTreeModel (or a model wrapping one): children loaded
 * before a node opens, expand/collapse all, reload, a popup menu and the selection tracked.
 */
public class NodeTree
  extends JTree
{
    /** shows the wait cursor while a node loads, when set */
    public Component waitCursorComponent;
    /**
     * One shared empty selection lets "nothing selected" be told without a null check; the current
     * selection starts as this one.
     */
    final NodeSelection emptySelection=new NodeSelection(this, new TreeNodeItem[0]);
    NodeSelection selection=emptySelection;
    protected final JPopupMenu popup=new JPopupMenu();
    private final List<ObjectHandler> selectionHandlers=new ArrayList<ObjectHandler>();
    private final Action expandAllAction=new ExpandAllAction(this);
    private final Action collapseAllAction=new CollapseAllAction(this);
    private final Action reloadAction=new ReloadAction(this);

    public NodeTree(TreeModel model)
    {
        super(model);
        // Gives the root its link back to this tree, which ImageNode.getTree follows.
        if(model.getRoot() instanceof ContainerNode)
          ((ContainerNode)model.getRoot()).tree=this;
        expandAllAction.putValue(Action.NAME, "Expand all");
        collapseAllAction.putValue(Action.NAME, "Collapse all");
        reloadAction.putValue(Action.NAME, "Reload");
        addTreeWillExpandListener(new ExpandLoadingListener(this));
        addTreeSelectionListener(new SelectionListener(this));
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "reload");
        getActionMap().put("reload", reloadAction);
        getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_MASK), "popupAtNode");
        getActionMap().put("popupAtNode", new PopupPositionAction(this));
        // Both press and release are checked because the popup trigger comes on a different one of
        // the two depending on the platform.
        addMouseListener(new MouseAdapter()
          {
            public void mousePressed(MouseEvent e)
            {
                popupTrigger(e);
            }

            public void mouseReleased(MouseEvent e)
            {
                popupTrigger(e);
            }
          });
    }

    private void popupTrigger(MouseEvent e)
    {
        if(!e.isPopupTrigger()) return;
        TreePath path=getPathForLocation(e.getX(), e.getY());
        // Selects the row under the pointer first so the popup acts on it; a click on empty space
        // keeps the current selection.
        if(path!=null) setSelectionPath(path);
        showPopup(e.getX(), e.getY());
    }

    public Action getExpandAllAction()
    {
        return expandAllAction;
    }

    public Action getCollapseAllAction()
    {
        return collapseAllAction;
    }

    public Action getReloadAction()
    {
        return reloadAction;
    }

    /**
     * The ContainerTreeModel under the tree's model.
     */
    public ContainerTreeModel getTreeModel()
    {
        TreeModel model=getModel();
        if(model instanceof WrappedTreeModel)
          return ((WrappedTreeModel)model).getWrappedModel();
        // Any other model type makes this cast throw.
        return (ContainerTreeModel)model;
    }

    /**
     * Shows another root, whose children are loaded already.
     */
    public void setRootNode(ContainerNode root)
    {
        // The link is set before the model swap, so the new root already finds this tree when the
        // model announces it.
        root.tree=this;
        getTreeModel().setRootNode(root);
    }

    public void expandAll()
    {
        // getRowCount is read on every pass, so rows that appear when a row expands are reached
        // and opened too. For example, with rows root and A, expanding A at row 1 adds its
        // children from row 2 on, and the loop then visits them.
        for(int i=0; i<getRowCount(); i++)
          expandRow(i);
    }

    public void collapseAll()
    {
        // Walking up from the bottom means that collapsing a row never shifts rows still to be
        // visited. With a visible root the loop stops at row 1, so the root stays open.
        for(int i=getRowCount()-1; i>=(isRootVisible()?1:0); i--)
          collapseRow(i);
    }

    /**
     * Loads the selected container (or the root) again and shows its new children.
     */
    public void reload()
    {
        TreeNodeItem node=getSelectedNode();
        // A selected leaf is replaced by its nearest container ancestor; with no selection, the
        // root is used.
        while(node!=null&&!(node instanceof ContainerNode))
          node=node.parent;
        if(node==null)
          node=getTreeModel().getRootNode();
        if(node==null) return;
        // Lazy nodes load again, while other containers rebuild, which ExpandableNode leaves as a
        // no-op.
        if(node instanceof LazyLoadNode)
          ((LazyLoadNode)node).reload();
        else ((ContainerNode)node).rebuild();
        // The structure event on the node's path tells the tree to read the children below that
        // node again.
        getTreeModel().fireStructureChanged(node.getPath());
    }

    public TreeNodeItem getSelectedNode()
    {
        TreePath path=getSelectionPath();
        if(path==null) return null;
        return (TreeNodeItem)path.getLastPathComponent();
    }

    public NodeSelection getSelection()
    {
        return selection;
    }

    public JPopupMenu getPopupMenu()
    {
        return popup;
    }

    public void showPopup(int x, int y)
    {
        // An empty menu is skipped, so a right-click shows nothing until items are added.
        if(popup.getComponentCount()>0)
          popup.show(this, x, y);
    }

    public void addSelectionHandler(ObjectHandler handler)
    {
        selectionHandlers.add(handler);
    }

    /**
     * Hands the new selection to every selection handler.
     */
    public void selectionChanged(NodeSelection selection)
    {
        // Handlers run in the order they were added, on the calling thread.
        for(ObjectHandler handler: selectionHandlers)
          handler.handle(selection);
    }
}
