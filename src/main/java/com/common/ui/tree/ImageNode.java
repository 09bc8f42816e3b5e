/*
 * A labelled leaf with an icon that can find the ObjectTree it is shown in.
 */
package com.common.ui.tree;

import javax.swing.ImageIcon;

/**
 * A leaf node with an icon; an animated icon repaints the node's row.
 */
public class ImageNode
  extends TreeNodeItem
{
    private ImageIcon icon;

    public ImageNode(String label, ImageIcon icon)
    {
        super(label);
        setIcon(icon);
    }

    public ImageIcon getIcon()
    {
        return icon;
    }

    public void setIcon(ImageIcon icon)
    {
        this.icon=icon;
        // A NodeImageObserver for this node becomes the icon's image observer, so image updates
        // are reported against this node; a null icon is stored without one.
        if(icon!=null)
          icon.setImageObserver(new NodeImageObserver(this));
    }

    /**
     * The tree that shows this node, found at its root.
     */
    public ObjectTree getTree()
    {
        // Climbs parent links to the top, where NodeTree sets the root's tree link; a root that is
        // not a ContainerNode gives null.
        TreeNodeItem root=this;
        while(root.parent!=null)
          root=root.parent;
        return root instanceof ContainerNode?(ObjectTree)((ContainerNode)root).tree:null;
    }
}
