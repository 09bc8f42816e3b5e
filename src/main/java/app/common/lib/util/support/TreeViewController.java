/*
 * Controls an object tree view: it builds popup menus for nodes and cells, finds, selects, expands
 * and removes nodes, replaces or clears the model, and brings files in by import or by drag and
 * drop. For drag and drop, resolveDropTarget maps a drop event to a node, createDropRecord
 * describes a node, and importDropRecord imports files using such a record.
 */
package app.common.lib.util.support;

import com.common.ui.tree.CTreeSelection;
import com.common.ui.tree.FileNodeHolder;

import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public interface TreeViewController
{
    JPopupMenu buildNodeMenu(final ObjectTreeNode p0);

    void reload();

    void expandPath(final TreePath p0);

    JFrame getFrame();

    void setSelectionRows(final int[] p0);

    void setFrame(final JFrame p0);

    void removeNode(final ObjectTreeNode p0);

    void expandAll();

    /**
     * Takes the concrete ArrayList type rather than List, so callers must pass that class.
     */
    void addFiles(final File p0, final ArrayList<ObjectTreeNode> p1);

    void clearSelection();

    /**
     * Returns a string describing the view, with its content depending on the boolean flag.
     */
    String describeState(final boolean p0);

    void clearTree();

    /**
     * Returns a boolean outcome but may throw any exception, so callers must handle both a false
     * result and a thrown failure.
     */
    boolean importDropRecord(final List<File> p0, final DropRecord p1, final File p2) throws Exception;

    ObjectTreeNode findNodeByName(final String p0);

    void selectNode(final ObjectTreeNode p0);

    ObjectTreeNode findChild(final TreeNode p0, final String p1);

    ObjectTreeNode getRootNode();

    FileNodeHolder toSelection(final ObjectTreeNode p0);

    ObjectTreeNode nodeAt(final int p0);

    void setModel(final TreeModel p0);

    DropRecord createDropRecord(final ObjectTreeNode p0);

    void importFiles(final List<File> p0, final ObjectTreeNode p1);

    /**
     * Yields the node under a drop event, which then serves as the target for the dropped files.
     */
    ObjectTreeNode resolveDropTarget(final DropTargetDropEvent p0);

    JPopupMenu buildMenu(final CellModel p0);

    CTreeSelection getTreeSelection();

    SelectionState getSelectionState();

    void unlockTree();

    boolean isExpanded(final TreePath p0);

    void commitEdit();

    TreeModel getModel();
}
