package app.common.lib.util.support;

import java.util.List;

/**
 * An element of a tree structure that knows its parent.
 *
 */
public interface TreeItem {

	public String getName();

	public String getId();

	public String getAction();

	public String getFullName();

	public List<String> getChildNames();

	/** Returns the parent element in the tree.
	 */
	public TreeItem getParent();

	/**
	 * The interface has no add-child method; only the upward link is set here.
	 */
	public void setParent(TreeItem parent);

	public int getShift();

}
