package app.common.lib.util.support;

public interface Visitor {

    /**
     * Invoked by whatever walks the tree; the visitor holds no traversal logic itself.
     */
    public void visit(ObjectTreeNode tn);
}
