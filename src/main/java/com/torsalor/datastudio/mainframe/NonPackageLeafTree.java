package com.torsalor.datastudio.mainframe;

import com.common.ui.tree.WrappedTreeModel;
import com.common.ui.tree.CustomTreeModel;

class NonPackageLeafTree extends WrappedTreeModel {
    final ObjectTreePanel outer;

    NonPackageLeafTree(ObjectTreePanel outer, CustomTreeModel model) {
        super(model);
        this.outer = outer;
    }

    // only container nodes can have children
    @Override
    public boolean isLeaf(Object obj) {
        return !(obj instanceof ContainerNode);
    }
}
