/*
 * An ObjectTreeNode that also exposes a NodeSource through getSource.
 */
package com.common.ui.tree;

import app.shared.ui.core.common.NodeSource;
import app.common.lib.util.support.ObjectTreeNode;

public interface SourceNode
  extends ObjectTreeNode
{
    public NodeSource getSource();
}
