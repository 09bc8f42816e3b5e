package com.common.ui.tree;

/**
 * An object shown as a node of a tree.
 */
public interface TreeObject
{
}
