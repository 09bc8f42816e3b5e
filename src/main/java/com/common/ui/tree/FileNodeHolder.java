package com.common.ui.tree;

import app.common.lib.util.support.ObjectTreeNode;

import java.io.File;

/**
 * a holder for an "ObjectTreeNode" instance that is associated with a
 * specific file.
 */
public interface FileNodeHolder
{
    /**
     * Pairs a tree node with the file it is associated with.
     */
    public ObjectTreeNode getNode();

    public File getFile();
}
