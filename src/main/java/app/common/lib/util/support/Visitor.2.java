package app.common.lib.util.support;

public interface Visitor {

	/**
	 * One overload per node type; the argument's static type picks the overload at compile time.
	 */
	public abstract void visit(CancelListener handler);
	public abstract void visit(Item node);
	public abstract void visit(Group node);

}
