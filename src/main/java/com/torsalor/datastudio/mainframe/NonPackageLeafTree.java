/*
 * Tree model wrapper that decides leaf status by node type alone, without asking the wrapped
 * ContainerTreeModel. It also keeps the ObjectTreePanel it was built for.
 */
package com.torsalor.datastudio.mainframe;

import com.common.ui.tree.ContainerNode;
import com.common.ui.tree.ContainerTreeModel;
import com.common.ui.tree.WrappedTreeModel;

class NonPackageLeafTree extends WrappedTreeModel {
    final ObjectTreePanel outer;

    NonPackageLeafTree(ObjectTreePanel outer, ContainerTreeModel model) {
        super(model);
        this.outer = outer;
    }

    // only container nodes can have children
    @Override
    public boolean isLeaf(Object obj) {
        // Null is not an instance of ContainerNode, so a null node also counts as a leaf.
        return !(obj instanceof ContainerNode);
    }
}
