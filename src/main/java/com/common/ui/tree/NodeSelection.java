/*
 * Pairs a NodeTree with an array of its selected nodes. The array is held as passed, and an empty
 * array means nothing is selected.
 */
package com.common.ui.tree;

/**
 * The nodes selected in a NodeTree.
 */
public class NodeSelection
{
    private final NodeTree tree;
    private final TreeNodeItem[] nodes;

    public NodeSelection(NodeTree tree, TreeNodeItem[] nodes)
    {
        this.tree=tree;
        this.nodes=nodes;
    }

    public NodeTree getTree()
    {
        return tree;
    }

    public TreeNodeItem[] getNodes()
    {
        return nodes;
    }

    public boolean isEmpty()
    {
        return nodes.length==0;
    }
}
