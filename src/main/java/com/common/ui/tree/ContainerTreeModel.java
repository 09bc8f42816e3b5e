package com.common.ui.tree;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A TreeModel where each node itself is responsible for getting its children.
 * The root is rebuilt when the model is created.
 */
public class ContainerTreeModel
  extends DefaultTreeModel
{
    public ContainerTreeModel(ContainerNode root)
    {
        super(root);
        // A null root is allowed; otherwise its children are loaded up front so the first display
        // has content.
        if(root!=null)
          root.rebuild();
    }

    public void close()
    {
        return;
    }

    public Object getChild
      (Object obj,
       int i)
    {
        try
        {
            // A parent that is not a ContainerNode, or an index out of range, yields null instead
            // of throwing.
            return((ContainerNode)obj).
              elementAt(i);
        }
        catch(Exception e)
        {
            return null;
        }
    }

    public int getChildCount(Object obj)
    {
        // Any node other than a ContainerNode is reported as having no children.
        if(obj instanceof ContainerNode)
          return((ContainerNode)obj).size();
        return 0;
    }

    public int getIndexOfChild
      (Object par,
       Object child)
    {
        // -1 is the TreeModel value for a child not found under this parent.
        if(par instanceof ContainerNode)
          return ((ContainerNode)par).indexOf(child);
        return -1;
    }

    // type-safe variant of setRoot
    public void setRootNode(ContainerNode root)
    {
        super.setRoot(root);
    }

    // type-safe variant of getRoot
    public ContainerNode getRootNode()
    {
        Object root=null;
        root=getRoot();
        if(root instanceof ContainerNode)
          return (ContainerNode)root;
        else return null;
    }

    /**
     * Every ContainerNode counts as a non-leaf, whether or not
     * its children have been loaded yet.
     */
    public boolean isLeaf(Object node)
    {
        if(node instanceof ContainerNode)
          return false;
        else return true;
    }

    public void valueForPathChanged
      (TreePath path,
       Object newValue)
    {
        //nop -- not involved in editing per se
    }

    /**
     * Tell all listeners that new nodes were inserted
     * under the given parent.
     */
    public void fireNodesInserted
      (Object[] pathToParent,
       int[] positions,
       Object[] kids)
    {
        // Null or empty child lists send no event, so listeners never see a zero-length insert.
        if(kids==null||kids.length==0) return;
        this.fireTreeNodesInserted
          (this, pathToParent,
           positions, kids);
    }

    /**
     * Tell all listeners that the given node has changed.
     */
    public void refreshNode
      (TreeNode node)
    {
        nodeChanged(node);
    }

    /**
     * Tell all listeners that nodes have been pruned
     * from the given parent.
     */
    public void fireNodesRemoved
      (Object[] pathToParent,
       int[] positions,
       Object[] kids)
    {
        // Null or empty child lists send no event, so listeners never see a zero-length removal.
        if(kids==null||kids.length==0) return;
        this.fireTreeNodesRemoved
          (this, pathToParent,
           positions, kids);
    }

    /**
     * Tell all listeners that the structure below this node
     * has changed completely.
     */
    public void fireStructureChanged(Object[] pathToNode)
    {
        TreeModelEvent evt=
          new TreeModelEvent(this, pathToNode);

        // The event carries only the path, so listeners must reload everything below that node.
        TreeModelListener listeners[]=
          getTreeModelListeners();
        for(TreeModelListener next: listeners)
          next.treeStructureChanged(evt);
    }

    /**
     *  Removes the node from its parent.
     */
    public void removeNode(TreeNodeItem node)
    {
        // Every parent is assumed to be a ContainerNode; any other parent type fails this cast.
        ContainerNode parent=
          (ContainerNode)node.getParent();
        if(parent==null) return; // can't rip out the root node
        parent.removeElement(node);
    }
}
