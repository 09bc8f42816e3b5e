/*
 * Checks the SQL editor kits: which kit class each dialect name or MIME type yields, with an
 * unknown dialect falling back to SQLGenericKit. It also checks the token chain that the
 * PostgreSQL kit's syntax produces, that line-number visibility is shared by panes of the same kit
 * but not across kits, and that AquaDiffVisualizer counts differences between two texts. Panes are
 * built on the event-dispatch thread through pane(). The static block runs before any test.
 */
package com.torsalor.aquaeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.torsalor.aquaeditor.sql.SQLStdTokenContext;

import java.awt.EventQueue;
import java.io.StringReader;

import javax.swing.JEditorPane;
import javax.swing.text.EditorKit;

import org.junit.Test;
import org.netbeans.api.diff.DiffView;
import org.netbeans.api.diff.StreamSource;
import org.netbeans.api.editor.mimelookup.MimeLookup;
import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.EditorUI;
import org.netbeans.editor.Utilities;
import org.netbeans.modules.editor.NbEditorUI;
import org.netbeans.editor.TokenItem;
import org.netbeans.editor.ext.ExtSyntaxSupport;

import com.torsalor.aquaeditor.diff.AquaDiffVisualizer;

public class SQLEditorTest {
    static {
        // As in the desktop client's runs: the editor library's asserts off (it asserts a side-bar
        // registry that only the NetBeans platform's layers give).
        ClassLoader.getSystemClassLoader().setPackageAssertionStatus("org.netbeans", false);
    }

    @Test
    public void kitIsPickedByDialectAndMimeType() {
        // The dialect's MIME type is the key for both createKitByMimeType and MimeLookup, so all
        // three routes must agree on SQLMySQLKit.
        String mime = SQLStdKit.getMimeType("MYSQL");
        assertEquals(SQLMySQLKit.class, SQLStdKit.createKit("MYSQL").getClass());
        assertEquals(SQLMySQLKit.class, SQLStdKit.createKitByMimeType(mime).getClass());
        assertEquals(SQLMySQLKit.class, MimeLookup.getLookup(mime).lookup(EditorKit.class).getClass());
        assertEquals(SQLGenericKit.class, SQLStdKit.createKitByMimeType(SQLStdKit.getMimeType("UNKNOWN")).getClass());
    }

    @Test
    public void hbaseKitIsServedForItsMimeType() {
        // The HBase kit is looked up by its literal MIME type rather than through getMimeType.
        assertTrue(MimeLookup.getLookup("text/sql-hbase").lookup(EditorKit.class) instanceof SQLHBaseKit);
    }

    /**
     * Sets the kit and the text on the event-dispatch thread and waits for it; the one-element
     * array carries the pane out of the anonymous Runnable, which can only use captured final
     * variables.
     */
    private static JEditorPane pane(final EditorKit kit, final String text) throws Exception {
        final JEditorPane[] pane = new JEditorPane[1];
        EventQueue.invokeAndWait(new Runnable() {
            public void run() {
                pane[0] = new JEditorPane();
                pane[0].setEditorKit(kit);
                pane[0].setText(text);
            }
        });
        return pane[0];
    }

    @Test
    public void documentTakesTheKitsSyntax() throws Exception {
        JEditorPane pane = pane(SQLStdKit.createKit("POSTGRESQL"), "select 'a' -- note\n12");
        BaseDocument doc = (BaseDocument) pane.getDocument();
        // The token chain covers the whole document, from offset 0 to its length.
        TokenItem t = ((ExtSyntaxSupport) doc.getSyntaxSupport()).getTokenChain(0, doc.getLength());
        // The first token, the word "select", is classed as TEXT by this token context.
        assertSame(SQLStdTokenContext.TEXT, t.getTokenID());
        while (t.getTokenID() != SQLStdTokenContext.QUOTED_TEXT) {
            t = t.getNext();
        }
        // The quoted literal keeps its quotes in the token image.
        assertEquals("'a'", t.getImage());
        // Skips one token after the literal to reach the double-dash comment; one more token lies
        // between the comment and the number 12.
        t = t.getNext().getNext();
        assertSame(SQLStdTokenContext.DDCOMMENT, t.getTokenID());
        assertSame(SQLStdTokenContext.NUMERIC, t.getNext().getNext().getTokenID());
    }

    @Test
    public void lineNumberVisibilityIsKeptPerKit() throws Exception {
        EditorUI mysql = Utilities.getEditorUI(pane(new SQLMySQLKit(), ""));
        EditorUI otherMysql = Utilities.getEditorUI(pane(new SQLMySQLKit(), ""));
        EditorUI oracle = Utilities.getEditorUI(pane(new SQLOracleKit(), ""));
        ((NbEditorUI) mysql).setLineNumberEnabled(true);
        assertTrue(((NbEditorUI) otherMysql).isLineNumberEnabled());
        assertFalse(((NbEditorUI) oracle).isLineNumberEnabled());
    }

    @Test
    public void twoTextsDiff() throws Exception {
        String mime = SQLStdKit.getMimeType("MYSQL");
        // The two texts differ only in their first line, so exactly one difference is expected.
        DiffView view = new AquaDiffVisualizer().createDiff(null,
                StreamSource.createSource("a", "left", mime, new StringReader("select 1\nfrom t\n")),
                StreamSource.createSource("b", "right", mime, new StringReader("select 2\nfrom t\n")));
        assertNotNull(view.getComponent());
        // The count can still be 0 right after the view is created, so this polls up to 100 times
        // at 50 ms, about 5 seconds, before asserting.
        for (int i = 0; i < 100 && view.getDifferenceCount() == 0; i++) {
            Thread.sleep(50);
        }
        assertEquals(1, view.getDifferenceCount());
    }
}
