/*
 * Turns an exception into a leaf whose label is the exception's message.
 */
package com.common.ui.tree;

/**
 * A leaf that shows why a node's children could not be loaded.
 */
public class ErrorNode
  extends TreeNodeItem
{
    public ErrorNode(Exception e)
    {
        // String.valueOf turns a null message into the label "null".
        super(String.valueOf(e.getMessage()));
    }
}
