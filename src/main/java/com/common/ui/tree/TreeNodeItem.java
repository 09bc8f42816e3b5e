/*
 * The base node, holding a label and a parent link. It answers every child query as a leaf with no
 * children, and container subclasses override those answers; toString returns the label the tree
 * displays.
 */
package com.common.ui.tree;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedList;

import javax.swing.tree.TreeNode;

/**
 * A node of a NodeTree: a label and a parent; a leaf unless a subclass holds children.
 */
public abstract class TreeNodeItem
  implements TreeNode
{
    protected String label;
    /**
     * Package-private so that classes in this package can set it; it is null on a root or on a
     * node not yet attached.
     */
    ContainerNode parent;

    public TreeNodeItem(String label)
    {
        this.label=label;
    }

    public TreeNode getParent()
    {
        return parent;
    }

    /**
     * The nodes from the root down to this one.
     */
    public TreeNode[] getPath()
    {
        LinkedList<TreeNode> path=new LinkedList<TreeNode>();
        // Walks up and adds each node at the front, so the root comes first. For example, a folder
        // under a schema under a connection gives connection, schema, folder.
        for(TreeNodeItem n=this; n!=null; n=n.parent)
          path.addFirst(n);
        return path.toArray(new TreeNode[path.size()]);
    }

    public TreeNode getChildAt(int i)
    {
        return null;
    }

    public int getChildCount()
    {
        return 0;
    }

    public int getIndex(TreeNode node)
    {
        // -1 means "not a child of this node", which a leaf answers for every node.
        return -1;
    }

    public boolean getAllowsChildren()
    {
        return false;
    }

    public boolean isLeaf()
    {
        return true;
    }

    public Enumeration children()
    {
        return Collections.enumeration(Collections.emptyList());
    }

    public String toString()
    {
        return label;
    }
}
