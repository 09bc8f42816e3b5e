/*
 * Creates a throwaway database with one object of each kind (table, view, function, sequence,
 * trigger) before the tests and drops it afterwards, then builds the object tree over a connection
 * node and checks lazy loading. Schema nodes stay empty until expanded, expanding yields five kind
 * folders in a fixed order, and a table's rows load through an asynchronous operation into a table
 * component. The second test checks that reload on a selected folder reads it from the database
 * again.
 */
package com.common.ui.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.common.lib.util.support.AsyncOperation;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.tree.TreePath;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import shared.core.data.model.connection.ConnectionProperties;

/**
 * The object tree over a real connection to the MariaDB of the build, in a database of its own.
 */
public class ObjectTreeTest {
    /**
     * The nanoTime suffix gives each run its own database name, so a leftover from an earlier run
     * can't make CREATE DATABASE fail.
     */
    static final String DB = "tree_test_" + System.nanoTime();
    static ConnectionProperties props =
            new ConnectionProperties("jdbc:mariadb://localhost:3306/", "root", "");

    @BeforeClass
    public static void createObjects() throws Exception {
        Connection con = props.connect();
        Statement st = con.createStatement();
        st.execute("CREATE DATABASE " + DB);
        st.execute("CREATE TABLE " + DB + ".items (id INT, name VARCHAR(20))");
        st.execute("INSERT INTO " + DB + ".items VALUES (1, 'one'), (2, 'two')");
        st.execute("CREATE VIEW " + DB + ".item_names AS SELECT name FROM " + DB + ".items");
        st.execute("CREATE FUNCTION " + DB + ".twice(x INT) RETURNS INT RETURN 2 * x");
        st.execute("CREATE SEQUENCE " + DB + ".item_ids");
        // The trigger leaves the row unchanged; it only has to exist on items for the trigger
        // folder to list it.
        st.execute("CREATE TRIGGER " + DB + ".item_check BEFORE INSERT ON " + DB + ".items FOR EACH ROW SET NEW.id = NEW.id");
        con.close();
    }

    @AfterClass
    public static void dropObjects() throws Exception {
        Connection con = props.connect();
        // Every object lives in this one database, so a single drop removes them all.
        con.createStatement().execute("DROP DATABASE " + DB);
        con.close();
    }

    /**
     * Collects the display text of each child, which is used to find nodes by name, since other
     * databases on the server share the root.
     */
    static List<String> names(ContainerNode node) {
        List<String> list = new ArrayList<String>();
        for (int i = 0; i < node.size(); i++) {
            list.add(node.elementAt(i).toString());
        }
        return list;
    }

    @Test
    public void schemaObjectsLoadOnExpandAndATableNodesRowsLoadInTheBackground() throws Exception {
        ConnectionNode root = new ConnectionNode(props);
        ObjectTree tree = new ObjectTree(new ContainerTreeModel(root));
        SchemaNode schema = (SchemaNode) root.elementAt(names(root).indexOf(DB));
        // Nothing is read before the schema is expanded.
        assertEquals(0, schema.size());
        tree.expandPath(new TreePath(schema.getPath()));
        // Expanding adds one folder per object kind.
        assertEquals(5, schema.size());
        tree.expandAll();
        // The names follow the order of the kind folders, so index kind pairs each folder with its
        // object.
        String[] expected = { "items", "item_names", "twice", "item_ids", "item_check" };
        for (int kind = 0; kind < 5; kind++) {
            FolderNode folder = (FolderNode) schema.elementAt(kind);
            assertTrue(names(folder).contains(expected[kind]));
        }
        FolderNode tables = (FolderNode) schema.elementAt(0);
        DbObjectNode table = (DbObjectNode) tables.elementAt(names(tables).indexOf("items"));
        assertTrue(table instanceof DbTable);
        assertEquals(DB, table.getDatabase());
        tree.setSelectionPath(new TreePath(table.getPath()));
        assertEquals(table, tree.getSelectedTableNode());
        assertEquals(table, tree.getSelection().getNodes()[0]);
        AsyncOperation load = table.createLoadOperation();
        assertTrue(load.isAsynchronous());
        load.start();
        // The loaded component is a scroll pane wrapping a JTable of the table's rows.
        JTable rows = (JTable) ((JScrollPane) load.getComponent()).getViewport().getView();
        assertEquals(2, rows.getRowCount());
        // Row 1 is the second inserted row, and column 1 is its name.
        assertEquals("two", rows.getValueAt(1, 1));
        // Folder 4 holds the triggers, and item_check is its only entry.
        DbObjectNode.Trigger trigger = (DbObjectNode.Trigger) ((FolderNode) schema.elementAt(4)).elementAt(0);
        assertEquals("items", trigger.getTableName());
        // Column 4 of the trigger's table model holds the triggering event.
        assertEquals("INSERT", trigger.loadTableModel().getValueAt(0, 4));
        tree.collapseAll();
        // After collapsing, the visible rows are the root plus its direct children.
        assertEquals(1 + root.size(), tree.getRowCount());
        root.close();
    }

    @Test
    public void reloadReadsTheSelectedFolderAgain() throws Exception {
        ConnectionNode root = new ConnectionNode(props);
        ObjectTree tree = new ObjectTree(new ContainerTreeModel(root));
        SchemaNode schema = (SchemaNode) root.elementAt(names(root).indexOf(DB));
        tree.expandPath(new TreePath(schema.getPath()));
        FolderNode tables = (FolderNode) schema.elementAt(0);
        tree.expandPath(new TreePath(tables.getPath()));
        Connection con = props.connect();
        // The table is added through a separate connection after the folder was loaded, so only a
        // fresh read can show it.
        con.createStatement().execute("CREATE TABLE " + DB + ".added (id INT)");
        con.close();
        tree.setSelectionPath(new TreePath(tables.getPath()));
        tree.reload();
        assertTrue(names(tables).contains("added"));
        root.close();
    }
}
