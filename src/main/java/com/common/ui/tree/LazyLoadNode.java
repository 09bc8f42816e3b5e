package com.common.ui.tree;

import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * An expandable node that reads its children the first time it is expanded.
 * To use, extend the class and write a method called loadChildren that takes 
 * an arraylist to store the children, and call reload() on appropriate nodes
 * of the tree when you want to reload the node's children.
 */
public abstract class LazyLoadNode
  extends ExpandableNode
{
    /**
     * False until children are first loaded; reload clears it to force another load.
     */
    private boolean loaded;

    /**
     * Load the children into the given ArrayList.
     */
    public abstract void loadChildren(ArrayList items);

    public LazyLoadNode(String label, ImageIcon leafIcon,
      ImageIcon openIcon)
    {
        super(label, leafIcon, openIcon);
    }

    public LazyLoadNode(String label, ImageIcon icon)
    {
        super(label, icon);
    }

    public LazyLoadNode(String label)
    {
        super(label);
    }

    @Override
    public void rebuild()
    {
        // loadChildren runs only on the first expansion, until reload is called.
        if(!loaded)
        {
            populateChildren();
            loaded=true;
        }
    }

    /**
     * Force the node to reload its contents, regardless
     * of whether it's already loaded.
     */
    public void reload()
    {
        // Clearing the flag first makes rebuild load again instead of returning early.
        loaded=false;
        rebuild();
    }

    protected void populateChildren()
    {
        // Children go into a fresh list that replaces the old ones whole; 100 is only the starting
        // capacity.
        ArrayList newKids=
          new ArrayList(100);
        loadChildren(newKids);
        setChildren(newKids);
    }
}
