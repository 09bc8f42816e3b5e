/*
 * An action bound at construction to one tree element, which subclasses work on in action().
 */
package com.common.ui.tree;

/**
 * An action on one element of a tree.
 */
public abstract class TreeElementAction
{
    protected final TreeElement element;

    public TreeElementAction(TreeElement element)
    {
        this.element=element;
    }

    public abstract void action();
}
