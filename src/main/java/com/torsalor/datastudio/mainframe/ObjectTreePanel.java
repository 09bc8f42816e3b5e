/*
 * Shows the connection's object tree with a toolbar above and a schema filter field below. connect
 * loads a new ConnectionNode off the event thread into root; showTree later swaps it in on the
 * event thread and closes the node shown before. nameFilter carries the schema filter to both the
 * shown tree and later connections. Opening a table node runs its load operation, in a new thread
 * when asynchronous, and passes the component to the controller.
 */
package com.torsalor.datastudio.mainframe;

import app.common.lib.util.support.AsyncOperation;

import com.common.ui.tree.ConnectionNode;
import com.common.ui.tree.ContainerTreeModel;
import com.common.ui.tree.NameFilter;
import com.common.ui.tree.ObjectTree;
import com.common.ui.tree.TableNode;
import com.common.ui.tree.TreeNodeItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import shared.core.data.model.connection.ConnectionProperties;

/**
 * The object tree frame: the schemas and objects of the connection, with a toolbar; a table
 * node's rows open in a frame of the main window.
 */
public class ObjectTreePanel extends JPanel {
    final DockingController controller;
    private final ObjectTree tree;
    private final Action openAction;
    private final JTextField filterField = new JTextField(8);
    /**
     * Volatile because connect reads nameFilter and writes root off the event thread while the
     * event thread uses them.
     */
    private volatile NameFilter nameFilter;
    private volatile ConnectionNode root;
    /**
     * Touched only on the event thread; differs from root while a newer connection waits for
     * showTree.
     */
    private ConnectionNode shown;

    ObjectTreePanel(DockingController controller) {
        super(new BorderLayout());
        this.controller = controller;
        // Starts with an empty model; the first tree appears only after connect and showTree.
        tree = new ObjectTree(new NonPackageLeafTree(this, new ContainerTreeModel(null)));
        tree.waitCursorComponent = this;
        tree.setTransferHandler(new ObjectSelectionTransferHandler(this));
        tree.addFocusListener(new UpdateActionsFocusListener(this));
        tree.addSelectionHandler(new UpdateActionsHandler(this));
        openAction = new AbstractAction("Open rows") {
            public void actionPerformed(ActionEvent e) {
                open(tree.getSelectedTableNode());
            }
        };
        tree.getPopupMenu().insert(openAction, 0);
        tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // The enabled check keeps double clicks on nodes other than tables from doing
                // anything.
                if (e.getClickCount() == 2 && openAction.isEnabled()) {
                    open(tree.getSelectedTableNode());
                }
            }
        });
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        bar.add(openAction);
        bar.add(tree.getReloadAction());
        bar.add(tree.getExpandAllAction());
        bar.add(tree.getCollapseAllAction());
        filterField.setToolTipText("Shows the schemas whose names contain this text (Enter)");
        // The filter applies only when Enter is pressed in the field, not on each keystroke.
        filterField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                filterSchemas(filterField.getText());
            }
        });
        add(filterField, BorderLayout.SOUTH);
        add(bar, BorderLayout.NORTH);
        add(new JScrollPane(tree), BorderLayout.CENTER);
        updateActions();
    }

    /**
     * Opens the connection and reads its schemas; runs off the event thread, finishRefresh shows the
     * result.
     */
    void connect(ConnectionProperties properties) {
        ConnectionNode node = new ConnectionNode(properties);
        // The current filter is set before rebuild, so the new tree is read already filtered.
        node.setNameFilter(nameFilter);
        node.rebuild();
        // Published only after rebuild returns, so showTree never takes a half-loaded node.
        root = node;
    }

    /**
     * Shows the last connected tree; on the event thread.
     */
    void showTree() {
        // Nothing is swapped when no connection has finished or the latest one is already shown;
        // the action states are refreshed either way.
        if (root != null && root != shown) {
            if (shown != null) {
                shown.close();
            }
            shown = root;
            tree.setRootNode(root);
        }
        updateActions();
    }

    /**
     * Shows only the schemas whose names contain the text (all for an empty text).
     */
    void filterSchemas(String text) {
        // Example: "" clears the filter so every schema shows, while "hr" keeps schemas such as
        // "HR_DATA"; a single space is not empty and makes a filter too.
        nameFilter = text.length() == 0 ? null : new SchemaNameFilter(text);
        if (shown != null) {
            shown.setNameFilter(nameFilter);
            // Reloads under the new filter, then fires a structure change from the connection node
            // down so the view redraws.
            shown.reload();
            tree.getTreeModel().fireStructureChanged(shown.getPath());
        }
    }

    public ObjectTree getTree() {
        return tree;
    }

    /**
     * The tree's open connection (null before the start-up has connected).
     */
    public Connection getConnection() throws SQLException {
        return root == null ? null : root.getConnection();
    }

    /**
     * Selects the dropped objects that are nodes of this tree.
     */
    boolean importObjects(Object[] objects) {
        boolean found = false;
        for (Object object : objects) {
            // Identity test on the first path element: only nodes under the tree shown now are
            // selected, and every other object is skipped.
            if (object instanceof TreeNodeItem && shown != null
                    && ((TreeNodeItem) object).getPath()[0] == shown) {
                TreePath path = new TreePath(((TreeNodeItem) object).getPath());
                // Adds to the existing selection instead of replacing it; the result is true if at
                // least one object matched.
                tree.addSelectionPath(path);
                tree.scrollPathToVisible(path);
                found = true;
            }
        }
        return found;
    }

    void updateActions() {
        openAction.setEnabled(tree.getSelectedTableNode() != null);
        // Reload follows the controller's disabled flag, not the selection.
        tree.getReloadAction().setEnabled(!controller.disabled);
    }

    /**
     * Loads the node's rows in the background and shows them in a frame.
     */
    void open(final TableNode node) {
        // A null node, as when no table is selected, is ignored.
        if (node == null) {
            return;
        }
        final AsyncOperation operation = node.createLoadOperation();
        Runnable load = new Runnable() {
            public void run() {
                operation.start();
                // showView is always deferred to the event thread, since load may be running on
                // the new thread.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        controller.showView(node.toString(), operation.getComponent());
                    }
                });
            }
        };
        // Asynchronous operations get a thread of their own; the rest load on the calling thread
        // before the view is queued.
        if (operation.isAsynchronous()) {
            new Thread(load).start();
        } else {
            load.run();
        }
    }
}
