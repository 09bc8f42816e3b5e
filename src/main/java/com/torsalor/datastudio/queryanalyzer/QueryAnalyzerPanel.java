/*
 * Adds a query text area and a database chooser above the host's tabs in a vertical split.
 * taskContext holds the database and schema, and each run combines them with the editor's current
 * text into a new request. showTask sets the context and the text and can run the query at once;
 * showTaskLater does the same through the event thread.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.BorderLayout;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import shared.core.data.model.connection.ConnectionProperties;

/**
 * The query analyzer: a database chooser and a query editor over the results side.
 */
public class QueryAnalyzerPanel extends ActionHost {
    /** The database and schema that queries run in. */
    public QueryRequest taskContext;
    final JTextArea editor = new JTextArea(6, 60);
    final ComboBoxHost databases;

    public QueryAnalyzerPanel(ConnectionProperties connectionProperties) {
        super(connectionProperties);
        databases = new ComboBoxHost(this, editor);
        // Starts from the chooser's selected catalog, which is null when no catalog could be read,
        // and has no schema.
        taskContext = new QueryRequest((String) databases.combo.getSelectedItem(), null, null);
        bindRunKey(editor);
        FocusDelegatingComponent input = new FocusDelegatingComponent(editor);
        input.add(databases, BorderLayout.NORTH);
        input.add(new PrintActionHost(new JScrollPane(editor), editor, LocalizedStrings.localizedText15, null), BorderLayout.CENTER);
        // Pinning the minimum size to the preferred size stops the divider from squeezing the
        // chooser and editor.
        input.setMinimumSize(input.getPreferredSize());
        // tabs is taken out of the host's own layout so it sits only in the split.
        remove(tabs);
        add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, input, tabs), BorderLayout.CENTER);
    }

    @Override
    protected QueryRequest currentRequest() {
        return new QueryRequest(taskContext.getDatabase(), taskContext.getSchema(), editor.getText());
    }

    /**
     * Shows a query in the editor and, if asked, runs it.
     *
     * @param text - the query
     * @param execute - run it
     * @param context - the database and schema to run it in
     */
    public void showTask(String text, boolean execute, QueryRequest context) {
        taskContext = context;
        editor.setText(text);
        if (execute) {
            // The context is set before the run, so the query runs in the given database and
            // schema.
            performAction();
        }
    }

    /**
     * Shows a query and, if asked, runs it in the current database; from any thread.
     */
    public void showTaskLater(String text, boolean execute) {
        SwingUtilities.invokeLater(new ShowTaskRunnable(this, text, execute));
    }

    /**
     * Asks for the row limit; once changed, the last query runs again.
     */
    @Override
    boolean onAction() {
        boolean changed = super.onAction();
        if (changed) {
            SwingUtilities.invokeLater(new RefreshRunnable(this));
        }
        return changed;
    }
}
