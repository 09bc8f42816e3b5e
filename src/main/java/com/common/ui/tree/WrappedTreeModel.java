/*
 * A TreeModel that forwards every call to a ContainerTreeModel, so a subclass can override single
 * answers. NodeTree.getTreeModel unwraps it through getWrappedModel to reach the
 * ContainerTreeModel.
 */
package com.common.ui.tree;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A TreeModel that passes every call on to the model it wraps; subclasses change single answers.
 */
public class WrappedTreeModel
  implements TreeModel
{
    protected final ContainerTreeModel model;

    public WrappedTreeModel(ContainerTreeModel model)
    {
        this.model=model;
    }

    public ContainerTreeModel getWrappedModel()
    {
        return model;
    }

    public Object getRoot()
    {
        return model.getRoot();
    }

    public Object getChild(Object parent, int index)
    {
        return model.getChild(parent, index);
    }

    public int getChildCount(Object parent)
    {
        return model.getChildCount(parent);
    }

    public boolean isLeaf(Object node)
    {
        return model.isLeaf(node);
    }

    public void valueForPathChanged(TreePath path, Object newValue)
    {
        model.valueForPathChanged(path, newValue);
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        return model.getIndexOfChild(parent, child);
    }

    public void addTreeModelListener(TreeModelListener l)
    {
        // Listeners are registered on the wrapped model itself, so their events come from it, and
        // answers a subclass changes here do not alter those events.
        model.addTreeModelListener(l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
        model.removeTreeModelListener(l);
    }
}
