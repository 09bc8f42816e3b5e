/*
 * A read-only messages pane built around a results-kit editor with an error stripe beside it. Each
 * appendRun call queues one or two formatted lines that are appended on the event thread. The
 * lexer then colours them by their leading prefix.
 */
package com.torsalor.aquaeditor.results;

import java.awt.BorderLayout;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.netbeans.modules.editor.errorstripe.AnnotationViewFactory;

/**
 * A messages pane: each run's statement line and error line, marked blue and red on its error
 * stripe (the marks of the results MIME type).
 */
public class SQLResultsPane extends JPanel {
    /**
     * Created with the panel and never replaced. The stripe and every appended line work on this
     * one pane's document.
     */
    final JEditorPane text = new JEditorPane();

    public SQLResultsPane() {
        super(new BorderLayout());
        text.setEditorKit(new SQLResultsKit());
        text.setEditable(false);
        add(new JScrollPane(text), BorderLayout.CENTER);
        // The stripe reads marks from the same editor pane, so it must be created after the kit is
        // set.
        add(new AnnotationViewFactory().createSideBar(text), BorderLayout.EAST);
    }

    /** Adds a run: its statement, and its error when it failed (null otherwise); from any thread. */
    public void appendRun(String statement, String error) {
        final StringBuilder lines = new StringBuilder();
        // Newlines become spaces so a statement stays on one line that starts with SQL_PREFIX.
        // Otherwise its later lines would lex as plain text. For example, ("select 1", "bad")
        // yields "SQL> select 1\nError: bad\n". A null statement throws here.
        lines.append(SQLResultsSyntax.SQL_PREFIX).append(' ').append(statement.replace('\n', ' ')).append('\n');
        if (error != null) {
            lines.append(SQLResultsSyntax.ERROR_PREFIX).append(": ").append(error.replace('\n', ' ')).append('\n'); // NOI18N
        }
        // Only the document insert is deferred to the event thread. The text is built beforehand,
        // so the caller's strings are read on the calling thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Document doc = text.getDocument();
                try {
                    doc.insertString(doc.getLength(), lines.toString(), null);
                } catch (BadLocationException e) {
                    // Appending at the current length should not be out of range, so a failure
                    // here is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
