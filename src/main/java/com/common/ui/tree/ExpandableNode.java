/*
 * Holds a closed and an open icon and replaces its children all at once. One icon given alone
 * serves both states, and a label alone leaves both icons null.
 */
package com.common.ui.tree;

import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * A container node with an icon for its closed and its open state, whose children are set whole.
 */
public class ExpandableNode
  extends ContainerNode
{
    protected ImageIcon leafIcon;
    protected ImageIcon openIcon;

    public ExpandableNode(String label, ImageIcon leafIcon, ImageIcon openIcon)
    {
        super(label);
        this.leafIcon=leafIcon;
        this.openIcon=openIcon;
    }

    public ExpandableNode(String label, ImageIcon icon)
    {
        this(label, icon, icon);
    }

    public ExpandableNode(String label)
    {
        this(label, null, null);
    }

    /**
     * Does nothing here, so NodeTree.reload on this node only refires the structure of the
     * children it already has.
     */
    public void rebuild()
    {
        return;
    }

    public void setChildren(ArrayList items)
    {
        // Clearing first makes the list replace the children rather than extend them. Each item
        // must be a TreeNodeItem, or the cast throws partway and leaves the items added so far.
        removeAllElements();
        for(Object item: items)
          addElement((TreeNodeItem)item);
    }
}
