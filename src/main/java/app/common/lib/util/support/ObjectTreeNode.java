package app.common.lib.util.support;

import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * This interface defines the base functionality
 * required for each node in an object tree.
 * 
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public interface ObjectTreeNode extends Comparable, MutableTreeNode {

	/**
	 * Returns the sort type.
	 */
	public int getSortType();

	/**
	 * Returns the pop-up menu for this node.
	 */
	public JPopupMenu buildPopupMenu(PopupContext x);

	/**
	 * Reloads all children.
	 */
	public void rebuild();

	public void rescan();

	public void refresh();

	/**
	 * Returns true if this node is sortable.
	 */
	public boolean isSortable();

	/**
	 * Returns true if sorting is enabled.
	 */
	public boolean isSortingEnabled();

	public void sortAscending();

	public void sortDescending();

	/**
	 * Returns the list of children for this node.
	 */
	public Object[] getChildren();

	/**
	 * Returns a numeric result for compare.
	 */
	@Override
	public int compareTo(Object that);

	/**
	 * Returns a key to identify a unique object.
	 */
	public Object getKey();

	/**
	 * Returns the current icon.
	 */
	public ImageIcon getIcon();

	/**
	 * Sets a new icon.
	 */
	public void setIcon(ImageIcon image);

	/**
	 * Sets a new small icon.
	 */
	public void setSmallIcon(ImageIcon image);

	/**
	 * Sets a new large icon.
	 */
	public void setLargeIcon(ImageIcon image);

	/**
	 * Returns the small icon.
	 */
	public ImageIcon getSmallIcon();

	/**
	 * Returns the large icon.
	 */
	public ImageIcon getLargeIcon();

	/**
	 * Returns a file object if the node represents a file.
	 */
	public File getFile();

	/**
	 * Returns a table model for the node data.
	 */
	public TableModel getTableModel();

	/**
	 * Returns the top level frame of this tree.
	 */
	public JFrame getFrame();

	/**
	 * Returns an object associated with this node.
	 */
	public Object getObject();

	/**
	 * Returns a printable name of the underlying object.
	 */
	public String getObjectName();

	public void refreshDisplay();

	/**
	 * Returns the path as a string.
	 */
	public String getPathString();

	/**
	 * Returns a modified path string.
	 */
	public String getChildPath(String suffix);

	public void expand();

	public void collapse();

	// T is inferred from the Class argument and bounded by TreeNode, so callers need no cast.
	public <T extends TreeNode> T findAncestor(Class<T> type);

	public void loadChildren();

	/**
	 * Removes the node.
	 */
	public void remove();

	/**
	 * Inspects whether the target object is of a given type.
	 */
	public boolean isInstanceOf(Class<?> type);

	/**
	 * Returns true if this node is already expanded.
	 */
	public boolean isExpanded();

	public void collapseAll();

	// Only a setter is declared here; this interface has no getter for the filter.
	public void setNodeFilter(NodeFilter filter);

	/**
	 * Returns the parent node of this node.
	 */
	public ObjectTreeNode getParentNode();

	/**
	 * Returns the tree path identifying the node.
	 */
	public TreeNode[] getPath();

	/**
	 * Returns the tree controller for this node.
	 */
	public TreeViewController getTree();

	/**
	 * Returns true if this node is a descendant.
	 */
	public boolean isNodeDescendant(DefaultMutableTreeNode that);

	/**
	 * Returns a popup menu that handles the interaction.
	 */
	public JPopupMenu buildTreePopupMenu(TreeViewController tree);

	/**
	 * Returns true if the given node is an ancestor of this node.
	 */
	public boolean isNodeAncestor(TreeNode that);

	public boolean isLoaded();

}
