/*
 * Drives the SQL editor panel of a running desktop client. It checks that a run reaches the query
 * analyzer and that a failed run marks its statement and error, then covers abbreviations, Escape,
 * caret and editing keys, Tab, comparing with a file, and completion after a refresh. All tests
 * share one client and panel, so each sets the editor text it needs, and waits for background work
 * poll in 100 ms steps up to 100 times.
 */
package com.torsalor.datastudio.mainframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torsalor.aquaeditor.BaseSQLKit;
import com.torsalor.aquaeditor.SQLMySQLKit;
import com.torsalor.aquaeditor.keybindings.ClearFindAction;
import com.torsalor.aquaeditor.options.Abbreviation2;
import com.torsalor.aquaeditor.options.SQLEditorOptionSettings;

import com.torsalor.aquaeditor.results.SQLResultsKit;
import com.torsalor.aquaeditor.results.SQLResultsPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;
import org.netbeans.api.editor.mimelookup.MimeLookup;
import org.netbeans.modules.editor.errorstripe.privatespi.Mark;
import org.netbeans.modules.editor.errorstripe.privatespi.MarkProvider;
import org.netbeans.modules.editor.errorstripe.privatespi.MarkProviderCreator;

/** The SQL editor frame from the desktop client's start (under Xvfb). */
public class SQLEditorPanelTest {
    static {
        // Runs at class load, before the client loads the NetBeans classes, since a package's
        // assertion status holds for classes loaded afterwards.
        ClassLoader.getSystemClassLoader().setPackageAssertionStatus("org.netbeans", false);
    }

    static DockingController c;
    static SQLEditorPanel panel;

    @BeforeClass
    public static void start() throws Exception {
        // The SQL editor frame's first content component is the panel the client built.
        c = DesktopClientTest.client();
        panel = (SQLEditorPanel) c.getDockingManager().getFrame(DockingController.SQL_EDITOR).getContentPane().getComponent(0);
    }

    /**
     * Replaces the whole text and runs the kit's execute action; with no selection the panel sends
     * all the text to the query analyzer and activates that frame.
     */
    static void run(final String sql) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel.editor.setText(sql);
                panel.editor.getActionMap().get(BaseSQLKit.executeAction)
                        .actionPerformed(new ActionEvent(panel.editor, ActionEvent.ACTION_PERFORMED, null));
            }
        });
    }

    @Test
    public void editorOfTheConnectionsDialectRunsItsTextInTheQueryAnalyzer() throws Exception {
        assertEquals(SQLMySQLKit.class, panel.editor.getEditorKit().getClass());
        run("select 6 * 7 as answer");
        JTable table = c.getQueryAnalyzer().table;
        // Polls until the grid holds one row with 42, from 6 * 7.
        for (int i = 0; i < 100 && !(table.getRowCount() == 1 && "42".equals(String.valueOf(table.getValueAt(0, 0)))); i++) {
            Thread.sleep(100); // the grid may still hold an earlier run's rows
        }
        assertEquals("42", String.valueOf(table.getValueAt(0, 0)));
    }

    @Test
    public void failedRunGetsAStatementMarkAndAnErrorMarkInTheMessagesPane() throws Exception {
        // A new name per run gives a table that does not exist, and no earlier run's text can
        // match it.
        String table = "editor_missing_" + System.nanoTime();
        run("select * from " + table);
        JEditorPane messages = find(find(c.getQueryAnalyzer(), SQLResultsPane.class), JEditorPane.class);
        // Two occurrences split into three parts; the -1 limit keeps a trailing empty part, so a
        // name at the very end still counts.
        for (int i = 0; i < 100 && messages.getText().split(table, -1).length < 3; i++) { // its statement and its error
            Thread.sleep(100);
        }
        MarkProvider marks = MimeLookup.getLookup(SQLResultsKit.MIME_TYPE).lookup(MarkProviderCreator.class).createMarkProvider(messages);
        List<Mark> list = marks.getMarks();
        // The last mark is the error, in red, and the one before it the statement, in blue; the
        // error must sit on the line after the statement.
        Mark error = list.get(list.size() - 1);
        Mark sql = list.get(list.size() - 2);
        assertEquals(Color.RED, error.getEnhancedColor());
        assertEquals(Color.BLUE, sql.getEnhancedColor());
        assertEquals(sql.getAssignedLines()[0] + 1, error.getAssignedLines()[0]);
    }

    @Test
    public void abbreviationSavedThroughTheOptionSettingsExpandsInTheEditor() throws Exception {
        ArrayList<Abbreviation2> list = new ArrayList<Abbreviation2>();
        // "sfw" expands to "select * from" on the space key.
        list.add(new Abbreviation2("sfw", "select * from", "select all"));
        SQLEditorOptionSettings.setAbbreviations(list, "space");
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JEditorPane editor = panel.editor;
                editor.setText("sfw");
                editor.setCaretPosition(3);
                KeyEvent space = new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' ');
                // Each key listener, the abbreviation expander among them, gets the press
                // directly; expanding consumes it, so no space is typed.
                for (KeyListener l : editor.getKeyListeners()) { // as the focused editor hands its keys
                    l.keyPressed(space);
                }
                assertTrue(space.isConsumed());
            }
        });
        // Read on the test thread after invokeAndWait has returned.
        assertEquals("select * from", panel.editor.getText());
    }

    @Test
    public void escapeClearsTheFindHighlights() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JEditorPane editor = panel.editor;
                editor.setText("select 1");
                try {
                    // Highlights "select", characters 0 to 6; Escape's ClearFindAction must remove
                    // it and set the document property of that name to false.
                    editor.getHighlighter().addHighlight(0, 6, DefaultHighlighter.DefaultPainter);
                } catch (BadLocationException e) {
                    throw new IllegalStateException(e);
                }
                Object key = editor.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
                editor.getActionMap().get(key).actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, null));
                assertEquals(0, editor.getHighlighter().getHighlights().length);
                assertEquals(Boolean.FALSE, editor.getDocument().getProperty(ClearFindAction.DEFAULT_NAME));
            }
        });
    }

    @Test
    public void caretAndEditingKeysWork() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                JEditorPane editor = panel.editor;
                editor.setText("select 1");
                // Runs keys through the maps installEditingKeys filled: End moves to 8, Backspace
                // leaves "select " with the caret at 7, and Left moves it to 6.
                editor.setCaretPosition(0);
                key(editor, KeyEvent.VK_END);
                key(editor, KeyEvent.VK_BACK_SPACE);
                key(editor, KeyEvent.VK_LEFT);
                assertEquals("select ", editor.getText());
                assertEquals(6, editor.getCaretPosition());
            }
        });
    }

    @Test
    public void tabPressedInTheEditorIndentsThere() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Tab is dispatched as an event to the activated frame's editor rather than run
                // from the action map; any whitespace before x counts.
                c.getDockingManager().activateFrame(DockingController.SQL_EDITOR);
                JEditorPane editor = panel.editor;
                editor.setText("x");
                editor.setCaretPosition(0);
                editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_TAB, '\t'));
                assertTrue(editor.getText().matches("\\s+x"));
            }
        });
    }

    /**
     * Runs the action bound to the key without modifiers, bypassing event dispatch.
     */
    static void key(JEditorPane editor, int code) {
        Object key = editor.getInputMap().get(KeyStroke.getKeyStroke(code, 0));
        editor.getActionMap().get(key).actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, null));
    }

    @Test
    public void comparingWithAFileOpensTheirDiffWindow() throws Exception {
        // The file differs from the editor text only in the digit; both sides use the default
        // charset.
        final File file = File.createTempFile("compare", ".sql");
        file.deleteOnExit();
        Files.write(file.toPath(), "select 2\n".getBytes());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                panel.editor.setText("select 1\n");
                try {
                    panel.compareWith(file);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        Frame shown = null;
        for (Frame f : Frame.getFrames()) {
            // The diff window is found among the visible frames by a title ending with the file's
            // path.
            if (f.isVisible() && f.getTitle().endsWith(file.getPath())) {
                shown = f;
            }
        }
        assertTrue(shown.getComponentCount() > 0);
        shown.dispose();
    }

    @Test
    public void ctrlSpaceCompletesATableAndAProcedureReadAfterTheConnectionsRefresh() throws Exception {
        final String table = "completion_" + System.nanoTime(); // "_" is a part of an SQL word (SQLAcceptor)
        // The objects are made over a separate connection, so the client offers them only once a
        // refresh reloads its completion items.
        Connection own = c.getConnectionProperties().connect();
        own.createStatement().execute("create table " + table + " (id int)");
        own.createStatement().execute("create procedure " + table + "_proc() select 1");
        try {
            final int[] found = new int[1];
            // Each round asks for a refresh, ignored while a reconnect runs, types the table name
            // without its last character and opens completion. That prefix matches the table and
            // the procedure named after it, so two items are expected.
            for (int i = 0; i < 100 && found[0] < 2; i++) {
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        c.refresh(); // ignored while a (re)connect runs
                        c.getDockingManager().activateFrame(DockingController.SQL_EDITOR);
                        JEditorPane editor = panel.editor;
                        editor.setText("select * from " + table.substring(0, table.length() - 1));
                        editor.setCaretPosition(editor.getDocument().getLength());
                        Object key = editor.getInputMap().get(KeyStroke.getKeyStroke("ctrl SPACE"));
                        editor.getActionMap().get(key).actionPerformed(new ActionEvent(editor, ActionEvent.ACTION_PERFORMED, null));
                        found[0] = panel.completion.getLastResult().getData().size();
                    }
                });
                Thread.sleep(100);
            }
            // Waits while the client is disabled, so the last refresh ends before other tests use
            // the shared client.
            for (int i = 0; i < 100 && c.disabled; i++) {
                Thread.sleep(100); // the last refresh ends before the shared client goes on
            }
            assertEquals(2, found[0]); // the table, then the procedure by its name
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {
                    JEditorPane editor = panel.editor;
                    // Enter, handed to the key listeners, picks the first item, the table, and
                    // replaces the typed prefix with its full name.
                    KeyEvent enter = new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n');
                    for (KeyListener l : editor.getKeyListeners()) {
                        l.keyPressed(enter);
                    }
                }
            });
            assertEquals("select * from " + table, panel.editor.getText());
        } finally {
            // Dropped over the separate connection in finally, whatever the assertions did.
            own.createStatement().execute("drop table " + table);
            own.createStatement().execute("drop procedure " + table + "_proc");
            own.close();
        }
    }

    /**
     * Depth-first: returns a child of the type before searching inside it, or null.
     */
    static <T> T find(Container in, Class<T> type) {
        for (Component child : in.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
