/*
 * Four visit overloads; Java picks one by the argument's compile-time type.
 */
package app.common.lib.util.support;

public interface Visitor {

    public void visit(ObjectTreeNode tn);

	public abstract void visit(CancelListener handler);
	public abstract void visit(Item node);
	public abstract void visit(Group node);

}
