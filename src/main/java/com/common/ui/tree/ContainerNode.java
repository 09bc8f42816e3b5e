/*
 * Abstract tree node that keeps its children in a Vector and answers Swing's TreeNode queries from
 * it. Adding or removing a child also sets or clears the child's parent link, so the list and the
 * parent pointers stay in step; subclasses fill the list in rebuild. It never reports itself as a
 * leaf, even with no children.
 */
package com.common.ui.tree;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;

/**
 * A node that holds children; rebuild gets them.
 */
public abstract class ContainerNode
  extends TreeNodeItem
{
    /**
     * Children in display order; their positions here are the indices Swing sees.
     */
    protected final Vector<TreeNodeItem> children=new Vector<TreeNodeItem>();
    /** the tree showing this node when it is the root */
    NodeTree tree;

    public ContainerNode(String label)
    {
        super(label);
    }

    public abstract void rebuild();

    public TreeNodeItem elementAt(int i)
    {
        return children.elementAt(i);
    }

    public int size()
    {
        return children.size();
    }

    public int indexOf(Object child)
    {
        return children.indexOf(child);
    }

    public void addElement(TreeNodeItem child)
    {
        // The parent is set before insertion; a child still held by another container is not
        // removed from it, and adding it twice lists it twice.
        child.parent=this;
        children.addElement(child);
    }

    public void removeElement(Object child)
    {
        // The parent is cleared only if the child was actually in the list; the cast assumes a
        // TreeNodeItem.
        if(children.removeElement(child))
          ((TreeNodeItem)child).parent=null;
    }

    public void removeAllElements()
    {
        // Every parent link is cleared before the list is emptied.
        for(TreeNodeItem child: children)
          child.parent=null;
        children.removeAllElements();
    }

    public TreeNode getChildAt(int i)
    {
        return elementAt(i);
    }

    public int getChildCount()
    {
        return size();
    }

    public int getIndex(TreeNode node)
    {
        return indexOf(node);
    }

    public boolean getAllowsChildren()
    {
        return true;
    }

    public boolean isLeaf()
    {
        return false;
    }

    public Enumeration children()
    {
        return Collections.enumeration(children);
    }
}
