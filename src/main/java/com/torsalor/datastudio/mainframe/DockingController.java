/*
 * Builds the main window around a DockingManager and keeps the frames, the frame list and the
 * recent files in step. The constructor docks four fixed frames, adds menus, toolbar and a drop
 * target, and hands connecting to a DeferredStartup that waits for the window to open. Every add,
 * show, hide or close ends in updateFrameList, which rebuilds the selector the frame list shows;
 * changes made there come back through handleSelection. Frames opened later store their key in
 * frame, and a queued ActivateFrameTask activates it. The disabled flag covers each connection
 * load, started by refresh or DeferredStartup.
 */
package com.torsalor.datastudio.mainframe;

import com.jidesoft.docking.DockContext;
import com.jidesoft.docking.DockableFrame;
import com.jidesoft.docking.DockingManager;
import com.jidesoft.swing.JideMenu;
import com.torsalor.aquaeditor.EditorMode;
import com.torsalor.aquaeditor.KitInfo;
import com.torsalor.aquaeditor.SQLStdKit;
import com.torsalor.datastudio.queryanalyzer.QueryAnalyzerPanel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.EditorKit;

import com.torsalor.datastudio.options.OptionsDialog;

import shared.core.data.model.connection.ConnectionProperties;

/**
 * The main window: its docked frames (object tree, frame list, query analyzer, SQL editor and the
 * frames opened later), menus and toolbar.
 */
public class DockingController implements FileOpener, SelectionHandler, KeyListener {
    /**
     * These strings are both the keys and the titles of the fixed frames.
     */
    public static final String OBJECT_TREE = "Objects";
    public static final String FRAME_LIST = "Frames";
    public static final String QUERY_ANALYZER = "Query Analyzer";
    public static final String SQL_EDITOR = "SQL Editor";
    static final String TITLE = "Database tools";

    /**
     * Also the component whose key listener gets the F6 presses forwarded from frames.
     */
    final JFrame window;
    private final DockingManager dockingManager;
    private final ConnectionProperties connectionProperties;
    private final FileOpenHandler fileOpenHandler;
    private final ObjectTreePanel objectTreePanel;
    private final ItemSelector frameSelector;
    private final ItemListView frameList;
    /** the key of the frame that ActivateFrameTask activates */
    String frame;
    /** the recently opened files, latest first */
    final List<MenuEntry> entries = new ArrayList<MenuEntry>();
    /** set while the connection is (re)loaded */
    volatile boolean disabled;
    JToggleButton toggle;
    /**
     * Null until a frame is activated, and again after closeFrame hides the current one.
     */
    DockableFrame currentFrame;
    /**
     * Only grows, so new editor keys never repeat: the first New gives "SQL Editor 1", the next
     * "SQL Editor 2".
     */
    private int newCount;
    /**
     * Set by createQueryAnalyzerFrame while the constructor runs.
     */
    private QueryAnalyzerPanel queryAnalyzer;

    public DockingController(ConnectionProperties connectionProperties) {
        this.connectionProperties = connectionProperties;
        window = new JFrame(TITLE);
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        window.setPreferredSize(new Dimension(1024, 720));
        JPanel content = new JPanel();
        window.getContentPane().add(content, BorderLayout.CENTER);
        // Frames are laid out inside content, which sits at the centre, so the toolbar can go
        // north of it.
        dockingManager = new DockingManager(window, content);
        fileOpenHandler = new FileOpenHandler(this);
        objectTreePanel = new ObjectTreePanel(this);
        frameSelector = new ItemSelector(this);
        // Selector and list view must exist before the first addFrame, since each addFrame calls
        // updateFrameList, which uses both.
        frameList = new ItemListView(frameSelector);
        // Receives the F6 presses that are passed on from inside frames.
        window.addKeyListener(this);
        addFrame(OBJECT_TREE, objectTreePanel, DockContext.DOCK_SIDE_WEST);
        addFrame(FRAME_LIST, frameList, DockContext.DOCK_SIDE_WEST);
        addFrame(QUERY_ANALYZER, createQueryAnalyzerFrame(), DockContext.DOCK_SIDE_CENTER);
        addFrame(SQL_EDITOR, createSqlEditorFrame(), DockContext.DOCK_SIDE_CENTER);
        window.setJMenuBar(createMenuBar());
        // Called after setJMenuBar, as it is given the installed menu bar.
        OptionsDialog.applyAtStart(window.getJMenuBar());
        window.getContentPane().add(createToolBar(), BorderLayout.NORTH);
        // The DropTarget registers itself with the root pane, so no reference needs keeping; it
        // takes copy drops anywhere in the window.
        new DropTarget(window.getRootPane(), DnDConstants.ACTION_COPY, new DropListener(this), true);
        // Created before show() so its listener is in place when the window opens.
        new DeferredStartup(this, window);
        // The object tree is the frame in front when the window first shows.
        dockingManager.activateFrame(OBJECT_TREE);
        window.pack();
    }

    /** The query analyzer frame's content. */
    JComponent createQueryAnalyzerFrame() {
        queryAnalyzer = new QueryAnalyzerPanel(connectionProperties);
        return queryAnalyzer;
    }

    /**
     * The query analyzer: {@code showTask(text, true, getQueryAnalyzer().taskContext)} shows and runs
     * a query on the event thread, {@code showTaskLater(text, true)} from any thread.
     */
    public QueryAnalyzerPanel getQueryAnalyzer() {
        return queryAnalyzer;
    }

    /** The SQL editor frame's content: an editor with the kit of the connection's database type. */
    JComponent createSqlEditorFrame() {
        return new SQLEditorPanel(this);
    }

    /** The Options menu item's dialog. */
    void openOptions() {
        // Any exception from building or showing the dialog is only printed.
        try {
            new OptionsDialog(window, window.getJMenuBar()).setVisible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A frame showing an opened file, in the editing mode of its name (an SQL file: the dialect's kit). */
    JComponent createFileFrame(File file) throws IOException {
        // KitInfo picks the mode from the file; in SQL mode the kit is SQLStdKit's for the
        // rdbmsType of the connection URL, otherwise Swing's kit for the content type.
        KitInfo info = KitInfo.getKitInfoOrDefault(file);
        EditorKit kit = (info.mode == EditorMode.SQL) ? SQLStdKit.createKit(SQLEditorPanel.rdbmsType(connectionProperties.getUrl()))
                : JEditorPane.createEditorKitForContentType(info.getType());
        JEditorPane text = new JEditorPane();
        // With no kit for the type the pane keeps its default one.
        if (kit != null) {
            text.setEditorKit(kit);
        }
        SQLEditorPanel.installEditingKeys(text);
        // Reads the whole file with the platform's default charset; an IOException goes to open,
        // which shows it in the frame instead.
        text.setText(new String(Files.readAllBytes(file.toPath()), Charset.defaultCharset()));
        return new JScrollPane(text);
    }

    private JMenuBar createMenuBar() {
        JMenuBar bar = new JMenuBar();
        JMenu file = new JMenu("File");
        JMenuItem newItem = new JMenuItem("New");
        // Ctrl+N on the menu and the toolbar's New button share NewActionListener.
        newItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK));
        newItem.addActionListener(new NewActionListener(this));
        file.add(newItem);
        JMenuItem openItem = new JMenuItem("Open...");
        openItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                JFileChooser chooser = new JFileChooser();
                if (chooser.showOpenDialog(window) == JFileChooser.APPROVE_OPTION) {
                    open(chooser.getSelectedFile());
                }
            }
        });
        file.add(openItem);
        JideMenu recent = new JideMenu("Recent files");
        // The Recent files popup is built by EntryMenuCustomizer from entries.
        recent.setPopupMenuCustomizer(new LayoutPopupMenuCustomizer(recent, new EntryMenuCustomizer(entries)));
        file.add(recent);
        JMenuItem refresh = new JMenuItem("Refresh connection");
        refresh.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                refresh();
            }
        });
        file.add(refresh);
        bar.add(file);
        JMenu tools = new JMenu("Tools");
        JMenuItem options = new JMenuItem("Options...");
        options.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                openOptions();
            }
        });
        tools.add(options);
        bar.add(tools);
        return bar;
    }

    private JToolBar createToolBar() {
        JToolBar bar = new JToolBar();
        bar.setFloatable(false);
        JButton newButton = new JButton("New");
        newButton.addActionListener(new NewActionListener(this));
        bar.add(newButton);
        JButton reopen = new JButton("Reopen");
        reopen.setToolTipText("Opens the latest file again");
        // Reopen reacts to mouse clicks through ClickOpenListener rather than an action listener.
        reopen.addMouseListener(new ClickOpenListener(this));
        bar.add(reopen);
        toggle = new JToggleButton(new ToggleFrameAction(this, "Swap frame", null));
        bar.add(toggle);
        return bar;
    }

    private DockableFrame addFrame(String key, Component component, int side) {
        // The key doubles as the title.
        return addFrame(key, key, component, side);
    }

    private DockableFrame addFrame(String key, String title, Component component, int side) {
        // No icon; the key is what the docking manager and the showFrame and hideFrame calls find
        // the frame by.
        DockableFrame dockable = new DockableFrame(key, null);
        dockable.setTitle(title);
        dockable.setInitSide(side);
        dockable.getContentPane().add(component, BorderLayout.CENTER);
        dockable.addDockableFrameListener(new FrameActivationListener(this));
        final FrameKeyForwarder forwarder = new FrameKeyForwarder(window);
        // only F6 goes on to the window: the frame's components keep their other keys (Tab in an editor)
        FrameKeyForwarder.addKeyListenerRecursively(dockable, new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_F6) {
                    forwarder.keyPressed(e);
                }
            }
        });
        // The frame list is rebuilt only after the manager holds the new frame, so the frame
        // appears in it.
        dockingManager.addFrame(dockable);
        updateFrameList();
        return dockable;
    }

    public void show() {
        window.setLocationRelativeTo(null);
        window.setVisible(true);
    }

    public JFrame getWindow() {
        return window;
    }

    public DockingManager getDockingManager() {
        return dockingManager;
    }

    public ConnectionProperties getConnectionProperties() {
        return connectionProperties;
    }

    /**
     * The object tree's open connection, for the other frames (null before the start-up connected).
     */
    public Connection getConnection() throws SQLException {
        return objectTreePanel.getConnection();
    }

    public ObjectTreePanel getObjectTreePanel() {
        return objectTreePanel;
    }

    public FileOpenHandler getFileOpenHandler() {
        return fileOpenHandler;
    }

    void onFrameActivated(Object source) {
        currentFrame = (DockableFrame) source;
        // E.g. activating the object tree gives the title "Database tools - Objects".
        window.setTitle(TITLE + " - " + currentFrame.getTitle());
    }

    /**
     * Opens a new SQL editor frame and activates it.
     */
    void onNewAction() {
        newCount++;
        // Each new editor is a fresh SQLEditorPanel docked in the centre.
        DockableFrame created = addFrame(SQL_EDITOR + " " + newCount, createSqlEditorFrame(), DockContext.DOCK_SIDE_CENTER);
        frame = created.getKey();
        // Activation is queued so it runs after the current event, once the frame has been added.
        SwingUtilities.invokeLater(new ActivateFrameTask(this));
    }

    /**
     * Opens the file in a frame of its own and puts it first in the recent files.
     */
    public void open(File file) {
        // Walks backwards so removals don't shift entries not yet checked; every earlier entry for
        // the same file goes, so a file is listed once: opening a in [b, a, c] gives [a, b, c].
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (((FileEntry) entries.get(i)).file.equals(file)) {
                entries.remove(i);
            }
        }
        entries.add(0, new FileEntry(this, file));
        String key = file.getPath();
        // The path is the frame key, so opening a file again replaces its frame with one read
        // afresh from disk.
        if (dockingManager.getFrame(key) != null) {
            dockingManager.removeFrame(key);
        }
        try {
            addFrame(key, file.getName(), createFileFrame(file), DockContext.DOCK_SIDE_CENTER);
        } catch (IOException e) {
            // An unreadable file still gets a frame, showing the exception text.
            addFrame(key, file.getName(), new JTextArea(String.valueOf(e)), DockContext.DOCK_SIDE_CENTER);
        }
        frame = key;
        SwingUtilities.invokeLater(new ActivateFrameTask(this));
    }

    /**
     * Shows a view (a table node's rows) in a frame of its own.
     */
    void showView(String title, Component view) {
        // One rows frame per title; showing the same title again replaces the earlier view.
        String key = "Rows of " + title;
        if (dockingManager.getFrame(key) != null) {
            dockingManager.removeFrame(key);
        }
        addFrame(key, view, DockContext.DOCK_SIDE_CENTER);
        frame = key;
        SwingUtilities.invokeLater(new ActivateFrameTask(this));
    }

    /**
     * Opens the files dropped on the window.
     */
    void handleDrop(DropTargetDropEvent event) {
        if (!event.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
            event.rejectDrop();
            return;
        }
        event.acceptDrop(DnDConstants.ACTION_COPY);
        // Any exception ends the drop as failed, but files opened before it stay open.
        try {
            List<?> files = (List<?>) event.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
            for (Object file : files) {
                fileOpenHandler.openFile((File) file);
            }
            event.dropComplete(true);
        } catch (Exception e) {
            event.dropComplete(false);
        }
    }

    /**
     * Connects the object tree again in the background; the controller is disabled meanwhile.
     */
    void refresh() {
        // A refresh during a load, including the start-up one, does nothing.
        if (disabled) {
            return;
        }
        disabled = true;
        // Called after setting disabled, so the object tree's actions see the load in progress.
        objectTreePanel.updateActions();
        // Connecting runs on its own thread so the window stays responsive;
        // ReenableAfterRefreshTask is then queued back onto the event thread.
        new Thread(new Runnable() {
            public void run() {
                objectTreePanel.connect(connectionProperties);
                SwingUtilities.invokeLater(new ReenableAfterRefreshTask(DockingController.this));
            }
        }).start();
    }

    /**
     * Shows what the last (re)load read and reads the completion's items anew; on the event thread.
     */
    void finishRefresh() {
        objectTreePanel.showTree();
        // Completion items are read on another thread from the connection the tree holds; an
        // SQLException is only printed.
        new Thread(new Runnable() {
            public void run() {
                try {
                    SQLEditorPanel.loadCompletionItems(getConnection());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        // The tasks clear the disabled flag after this returns; the actions follow it then.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                objectTreePanel.updateActions();
            }
        });
    }

    /**
     * Shows (true) or hides (false) the frame with the key.
     */
    void showFrame(String key, boolean visible) {
        if (visible) {
            dockingManager.showFrame(key);
        } else {
            dockingManager.hideFrame(key);
        }
        updateFrameList();
    }

    void closeFrame(DockableFrame dockable) {
        // Hiding rather than removing keeps the frame in the docking manager, so it stays in the
        // frame list, unselected, and can be shown again under its key.
        dockingManager.hideFrame(dockable.getKey());
        if (currentFrame == dockable) {
            currentFrame = null;
        }
        updateFrameList();
    }

    private void updateFrameList() {
        // Each frame becomes an item ordered by its position in the manager; all frames are
        // offered and the visible ones selected: with Frames hidden among Objects, Frames and
        // Query Analyzer, three items and two selected.
        List<DataItem> all = new ArrayList<DataItem>();
        List<DataItem> visible = new ArrayList<DataItem>();
        List<String> keys = dockingManager.getAllFrameNames();
        for (int i = 0; i < keys.size(); i++) {
            FrameItem item = new FrameItem(dockingManager.getFrame(keys.get(i)), i);
            all.add(item);
            if (dockingManager.isFrameVisible(keys.get(i))) {
                visible.add(item);
            }
        }
        frameSelector.setItems(all, visible);
        frameList.refresh();
    }

    /**
     * The frame list changed: shows the selected frames and hides the others.
     */
    public void handleSelection(ItemSelector selector) {
        for (DataItem item : selector.getItems()) {
            boolean visible = selector.isSelected(item);
            // Only frames whose visibility differs are touched, then the list is rebuilt from the
            // manager's actual state.
            if (visible != dockingManager.isFrameVisible(item.getLink())) {
                if (visible) {
                    dockingManager.showFrame(item.getLink());
                } else {
                    dockingManager.hideFrame(item.getLink());
                }
            }
        }
        updateFrameList();
    }

    /**
     * Keys that reach the window from its frames: F6 activates the next visible frame.
     */
    public void keyPressed(KeyEvent e) {
        // Consuming the event marks it handled, and an already consumed press is ignored.
        if (e.getKeyCode() == KeyEvent.VK_F6 && !e.isConsumed()) {
            e.consume();
            List<String> keys = new ArrayList<String>();
            for (String key : dockingManager.getAllFrameNames()) {
                if (dockingManager.isFrameVisible(key)) {
                    keys.add(key);
                }
            }
            // Wraps to the first frame after the last; an active key not among the visible ones
            // gives index -1 and so the first: with visible [A, B, C] and C active, (2 + 1) % 3 =
            // 0 picks A.
            int next = (keys.indexOf(dockingManager.getActiveFrameKey()) + 1) % keys.size();
            dockingManager.activateFrame(keys.get(next));
        }
    }

    /**
     * Required by KeyListener; only presses act.
     */
    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent e) {
    }
}
