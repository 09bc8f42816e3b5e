/*
 * Tree node that always reports itself as a non-leaf, even with no children.
 */
package app.common.lib.util.support;

import javax.swing.tree.DefaultMutableTreeNode;

public class BranchTreeNode extends DefaultMutableTreeNode {

    @Override
    public boolean isLeaf(){
         return false;
    }

    public BranchTreeNode(Object userObject) {
        super(userObject);
    }

}
