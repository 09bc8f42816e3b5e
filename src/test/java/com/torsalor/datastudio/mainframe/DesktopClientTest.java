/*
 * Drives the one desktop client of the test JVM through its UI: start-up, docking frames, the
 * frames list, file drop and reopen, the recent-files menu, F6 frame switching, refresh, the
 * object tree's table actions and the schema filter. client() starts the client once and waits for
 * ActivationGate before handing out its DockingController. SQLEditorPanelTest reuses the same
 * controller, so all tests share one window and its state, and each must leave that state usable
 * by the next. For example, the 30 recent entries one test adds are removed again. UI work goes
 * through onEdt, which waits for the task and then for the events it posted before the test thread
 * asserts.
 */
package com.torsalor.datastudio.mainframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetContext;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler.TransferSupport;
import javax.swing.tree.TreePath;

import org.junit.BeforeClass;
import org.junit.Test;

import com.common.noobfus.CObjectSelectionTransferable;
import com.common.ui.tree.ContainerNode;
import com.common.ui.tree.ObjectTree;
import com.common.ui.tree.TableNode;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideMenu;

/**
 * The desktop client from its start (under Xvfb): main window, frames, menus, keys, files.
 */
public class DesktopClientTest {
    /**
     * Set once before the tests from client() and shared by every test of the class.
     */
    static DockingController c;

    @BeforeClass
    public static void start() throws Exception {
        c = client();
    }

    /**
     * The one client of this test JVM, shared by the test classes: started by the first that asks,
     * with an options file of its own; returned once the start-up has connected the tree.
     */
    public static DockingController client() throws Exception {
        // Only the first caller starts the client; later callers, including other test classes,
        // get the one already running.
        if (DesktopClient.getController() == null) {
            // When no options path was given from outside, the client gets a fresh temporary
            // options file, deleted when the JVM exits.
            if (System.getProperty("dbtools.options") == null) {
                File options = File.createTempFile("options", ".properties");
                options.deleteOnExit();
                System.setProperty("dbtools.options", options.getPath());
            }
            DesktopClient.main(new String[0]);
        }
        // Waits up to 200 × 100 ms, 20 seconds, for the activation flag; on time-out it carries
        // on, and the start-up test's assertion then reports the failure.
        for (int i = 0; i < 200 && !ActivationGate.activated; i++) {
            Thread.sleep(100);
        }
        // Lets the event queue handle everything the start-up posted before the controller is
        // returned.
        flush();
        return DesktopClient.getController();
    }

    /**
     * Posting an empty task and waiting for it returns only once every event queued before it has
     * been handled.
     */
    static void flush() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
            }
        });
    }

    /**
     * The second flush drains events that r itself posted, which invokeAndWait alone would leave
     * pending.
     */
    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
        flush();
    }

    @Test
    public void deferredStartupConnectsTheTreeOnceTheWindowOpens() throws Exception {
        assertTrue(ActivationGate.activated);
        // disabled is cleared once connection work ends, which the refresh test below also relies
        // on.
        assertFalse(c.disabled);
        JTree tree = c.getObjectTreePanel().getTree();
        assertTrue(tree.getModel().getChildCount(tree.getModel().getRoot()) > 0);
        assertFalse(c.getConnection().isClosed());
    }

    @Test
    public void newActivatesAFreshFrameAndToggleClosesTheCurrentOne() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                new NewActionListener(c).actionPerformed(null);
            }
        });
        DockingManager dm = c.getDockingManager();
        // New editor frames are keyed by SQL_EDITOR, a space and a suffix; the same key must show
        // up as the active frame, in currentFrame and at the end of the window title.
        String key = dm.getActiveFrameKey();
        assertTrue(key.startsWith(DockingController.SQL_EDITOR + " "));
        assertEquals(key, c.currentFrame.getKey());
        assertTrue(c.window.getTitle().endsWith(key));
        onEdt(new Runnable() {
            public void run() {
                // toggle closes the current frame, after which currentFrame names another frame.
                c.toggle.doClick();
            }
        });
        assertFalse(dm.isFrameVisible(key));
        assertFalse(key.equals(c.currentFrame.getKey()));
    }

    @Test
    public void framesListPressHidesAndShowsAFrame() throws Exception {
        // The frames list is the first component of the FRAME_LIST frame's content pane.
        final ItemListView list = (ItemListView) c.getDockingManager().getFrame(DockingController.FRAME_LIST)
                .getContentPane().getComponent(0);
        final JLabel[] label = new JLabel[1];
        onEdt(new Runnable() {
            public void run() {
                label[0] = findLabel(list, DockingController.QUERY_ANALYZER);
                // A press on a frame's label toggles that frame: the first press hides the query
                // analyzer and the second shows it again.
                press(label[0]);
            }
        });
        assertFalse(c.getDockingManager().isFrameVisible(DockingController.QUERY_ANALYZER));
        onEdt(new Runnable() {
            public void run() {
                press(findLabel(list, DockingController.QUERY_ANALYZER));
            }
        });
        assertTrue(c.getDockingManager().isFrameVisible(DockingController.QUERY_ANALYZER));
    }

    /**
     * Casts every child to JLabel, so the list must hold only labels. It matches a label whose
     * text ends with a space and the frame name, which allows any prefix, and returns null when
     * none matches.
     */
    static JLabel findLabel(Container list, String name) {
        for (Component comp : list.getComponents()) {
            if (((JLabel) comp).getText().endsWith(" " + name)) {
                return (JLabel) comp;
            }
        }
        return null;
    }

    static void press(Component comp) {
        // Sends a bare press event, with click count 1 and no modifiers, straight to the
        // component, so its listeners run on the calling thread.
        comp.dispatchEvent(new MouseEvent(comp, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
    }

    @Test
    public void droppedFileOpensAndTheReopenButtonOpensTheLatest() throws Exception {
        final File file = File.createTempFile("dropped", ".sql");
        file.deleteOnExit();
        Files.write(file.toPath(), "select 1".getBytes());
        // A subclass of the drop event supplies the flavor and transferable itself and makes
        // acceptDrop and dropComplete do nothing, so no native drag is needed.
        final DropTargetDropEvent[] drop = new DropTargetDropEvent[1];
        onEdt(new Runnable() {
            public void run() {
                DropTargetContext ctx = c.window.getRootPane().getDropTarget().getDropTargetContext();
                drop[0] = new DropTargetDropEvent(ctx, new java.awt.Point(1, 1), DnDConstants.ACTION_COPY,
                        DnDConstants.ACTION_COPY) {
                    public boolean isDataFlavorSupported(DataFlavor f) {
                        return DataFlavor.javaFileListFlavor.equals(f);
                    }

                    public java.awt.datatransfer.Transferable getTransferable() {
                        return new FileList(file);
                    }

                    public void acceptDrop(int action) {
                    }

                    public void dropComplete(boolean ok) {
                    }
                };
                // Handing the event to the root pane's drop target runs the window's drop handling
                // the way a real drop would.
                c.window.getRootPane().getDropTarget().drop(drop[0]);
            }
        });
        flush();
        // The dropped file opens in a frame keyed by its path and becomes the first entry of the
        // recent list.
        assertEquals(file.getPath(), c.getDockingManager().getActiveFrameKey());
        assertEquals(file, ((FileEntry) c.entries.get(0)).file);
        onEdt(new Runnable() {
            public void run() {
                // Another frame is activated first, so the reopen click must switch the active
                // frame back to the file.
                c.getDockingManager().activateFrame(DockingController.OBJECT_TREE);
                // The reopen button is found by position, as the second child of the content
                // pane's second component, so a change to that layout breaks this line.
                JButton reopen = (JButton) ((Container) c.window.getContentPane().getComponent(1)).getComponent(1);
                reopen.dispatchEvent(new MouseEvent(reopen, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            }
        });
        flush();
        assertEquals(file.getPath(), c.getDockingManager().getActiveFrameKey());
    }

    /**
     * A Transferable that offers one file under the Java file-list flavor; getTransferData returns
     * the same single-file list whatever flavor is asked for.
     */
    static class FileList implements java.awt.datatransfer.Transferable {
        final File file;

        FileList(File file) {
            this.file = file;
        }

        public DataFlavor[] getTransferDataFlavors() {
            return new DataFlavor[] { DataFlavor.javaFileListFlavor };
        }

        public boolean isDataFlavorSupported(DataFlavor f) {
            return DataFlavor.javaFileListFlavor.equals(f);
        }

        public Object getTransferData(DataFlavor f) {
            return Collections.singletonList(file);
        }
    }

    @Test
    public void longRecentMenuWrapsIntoColumns() throws Exception {
        // Adds 30 entries on top of whatever earlier tests left in the shared recent list.
        for (int i = 0; i < 30; i++) {
            c.entries.add(new FileEntry(c, new File("entry" + i + ".sql")));
        }
        final JPopupMenu[] popup = new JPopupMenu[1];
        onEdt(new Runnable() {
            public void run() {
                JideMenu recent = (JideMenu) c.window.getJMenuBar().getMenu(0).getItem(2);
                // Runs the menu's popup customizer directly, so the popup holds its customized
                // content without being shown.
                recent.getPopupMenuCustomizer().customize(recent.getPopupMenu());
                popup[0] = recent.getPopupMenu();
            }
        });
        // Removes the 30 appended entries from the end again, leaving the shared list as it was
        // for later tests.
        c.entries.subList(c.entries.size() - 30, c.entries.size()).clear();
        JPanel panel = (JPanel) popup[0].getComponent(0);
        assertTrue(panel.getLayout() instanceof ColumnWrappingGridLayout);
        assertEquals(SwingConstants.LEFT, ((JButton) panel.getComponent(0)).getHorizontalAlignment());
        int rowHeight = panel.getComponent(0).getPreferredSize().height;
        // With at least 30 entries, the panel's inner height is exactly 24 rows, so the entries
        // beyond 24 must sit in further columns rather than make the panel taller.
        assertEquals(24 * rowHeight, panel.getPreferredSize().height - panel.getInsets().top - panel.getInsets().bottom);
    }

    @Test
    public void keyFromAFrameChildReachesTheWindow() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                c.getDockingManager().activateFrame(DockingController.OBJECT_TREE);
                JTree tree = c.getObjectTreePanel().getTree();
                // F6 goes to the tree inside the object tree frame; the window's key handling must
                // still see it and activate the frames list.
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F6, KeyEvent.CHAR_UNDEFINED));
            }
        });
        assertEquals(DockingController.FRAME_LIST, c.getDockingManager().getActiveFrameKey());
    }

    @Test
    public void clickIntoAFrameMakesItTheOneF6GoesOnFrom() throws Exception {
        final JTree tree = c.getObjectTreePanel().getTree();
        onEdt(new Runnable() {
            public void run() {
                // The query analyzer is activated after the object tree, so the tree's frame is no
                // longer active and the following click must make it the current one again.
                c.getDockingManager().activateFrame(DockingController.OBJECT_TREE);
                c.getDockingManager().activateFrame(DockingController.QUERY_ANALYZER);
                tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, 1, 1, 1,
                        false, MouseEvent.BUTTON1));
            }
        });
        // Focus moves later, so this polls up to 50 × 100 ms, flushing each time, until the tree
        // owns focus.
        for (int i = 0; i < 50 && !tree.isFocusOwner(); i++) {
            Thread.sleep(100);
            flush();
        }
        onEdt(new Runnable() {
            public void run() {
                tree.dispatchEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F6, KeyEvent.CHAR_UNDEFINED));
            }
        });
        // F6 must go on from the clicked object tree frame to FRAME_LIST, not from the query
        // analyzer that was active before the click.
        assertEquals(DockingController.FRAME_LIST, c.getDockingManager().getActiveFrameKey());
    }

    @Test
    public void refreshDisablesUntilTheTreeIsReloaded() throws Exception {
        // Kept to compare by identity afterwards, which shows the tree was rebuilt with a new
        // root.
        final Object before = c.getObjectTreePanel().getTree().getModel().getRoot();
        onEdt(new Runnable() {
            public void run() {
                // refresh sets disabled and turns off the reload action within this same EDT call,
                // before any reload work finishes.
                c.refresh();
                assertTrue(c.disabled);
                assertFalse(c.getObjectTreePanel().getTree().getReloadAction().isEnabled());
            }
        });
        // Polls up to 100 × 100 ms, 10 seconds, for the reload to finish and clear the flag.
        for (int i = 0; i < 100 && c.disabled; i++) {
            Thread.sleep(100);
        }
        flush();
        assertFalse(c.disabled);
        assertTrue(c.getObjectTreePanel().getTree().getReloadAction().isEnabled());
        assertNotNull(c.getObjectTreePanel().getTree().getModel().getRoot());
        assertTrue(before != c.getObjectTreePanel().getTree().getModel().getRoot());
    }

    @Test
    public void tableNodeOfTheTreeOpensItsRowsShowsAPopupAndIsFoundByADrop() throws Exception {
        final ObjectTreePanel panel = c.getObjectTreePanel();
        final ObjectTree tree = panel.getTree();
        final TableNode[] table = new TableNode[1];
        onEdt(new Runnable() {
            public void run() {
                c.getDockingManager().activateFrame(DockingController.OBJECT_TREE);
                // Finds the schema node named "mysql", takes its first child as the tables
                // container and that container's first child as a table node; the connected server
                // must have such a schema with at least one table.
                ContainerNode root = tree.getTreeModel().getRootNode();
                ContainerNode mysql = null;
                for (int i = 0; i < root.size(); i++) {
                    if (root.elementAt(i).toString().equals("mysql")) {
                        mysql = (ContainerNode) root.elementAt(i);
                    }
                }
                tree.expandPath(new TreePath(mysql.getPath()));
                ContainerNode tables = (ContainerNode) mysql.elementAt(0);
                tree.expandPath(new TreePath(tables.getPath()));
                table[0] = (TableNode) tables.elementAt(0);
                // Focus and selection go to the table so that "popupAtTable" opens the popup for
                // it.
                tree.requestFocusInWindow();
                tree.setSelectionPath(new TreePath(table[0].getPath()));
                tree.getActionMap().get("popupAtTable").actionPerformed(null);
            }
        });
        assertTrue(tree.getPopupMenu().isVisible());
        onEdt(new Runnable() {
            public void run() {
                tree.getPopupMenu().setVisible(false);
                tree.clearSelection();
                // Imports a transferable holding the table node into the cleared tree; the node
                // becoming the selected table again shows that the drop found it.
                assertTrue(tree.getTransferHandler().importData(new TransferSupport(tree,
                        new CObjectSelectionTransferable(new Object[] { table[0] }))));
                assertEquals(table[0], tree.getSelectedTableNode());
                // The popup's first item must be a menu item carrying the open action; otherwise
                // open stays null and the next line fails.
                javax.swing.Action open = tree.getPopupMenu().getComponent(0) instanceof javax.swing.JMenuItem
                        ? ((javax.swing.JMenuItem) tree.getPopupMenu().getComponent(0)).getAction() : null;
                assertTrue(open.isEnabled());
                open.actionPerformed(null);
            }
        });
        // Rows frames are keyed "Rows of " plus the table node's string form.
        String key = "Rows of " + table[0];
        // The rows frame appears later, so this polls up to 10 seconds, flushing each time.
        for (int i = 0; i < 100 && c.getDockingManager().getFrame(key) == null; i++) {
            Thread.sleep(100);
            flush();
        }
        assertTrue(c.getDockingManager().isFrameVisible(key));
    }

    @Test
    public void schemaFilterFieldIsUsableInTheDefaultWindow() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                c.getDockingManager().activateFrame(DockingController.OBJECT_TREE);
            }
        });
        // Takes the first text field under the object tree panel, using the depth-first find of
        // SQLEditorPanelTest.
        JTextField field = SQLEditorPanelTest.find(c.getObjectTreePanel(), JTextField.class);
        // In the default 1024-pixel window, the filter field must get at least its preferred
        // width; its actual width is the failure message.
        assertEquals(1024, c.window.getWidth());
        assertTrue(field.getWidth() + " px", field.getWidth() >= field.getPreferredSize().width);
    }

    @Test
    public void schemaFilterShowsOnlyMatchingSchemas() throws Exception {
        onEdt(new Runnable() {
            public void run() {
                // The filter "INFORMATION" leaves only information_schema, so case does not matter
                // for the match here, and an empty filter brings back all schemas.
                c.getObjectTreePanel().filterSchemas("INFORMATION");
                ContainerNode root = c.getObjectTreePanel().getTree().getTreeModel().getRootNode();
                assertEquals(1, root.size());
                assertEquals("information_schema", root.elementAt(0).toString());
                c.getObjectTreePanel().filterSchemas("");
                assertTrue(root.size() > 1);
            }
        });
    }
}
