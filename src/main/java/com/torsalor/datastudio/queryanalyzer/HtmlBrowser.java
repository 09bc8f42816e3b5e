/*
 * Shows HTML in a read-only editor pane inside a scroll pane. load switches to the wait cursor and
 * starts a new thread that runs a PageLoader.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A pane that shows an HTML page.
 */
public class HtmlBrowser extends JPanel {
    final JEditorPane editorPane = new JEditorPane();

    public HtmlBrowser() {
        super(new BorderLayout());
        editorPane.setEditable(false);
        editorPane.setContentType("text/html");
        add(new JScrollPane(editorPane), BorderLayout.CENTER);
    }

    /**
     * Loads a page in the background, with the wait cursor shown until it is in.
     *
     * @param url - the page
     */
    public void load(URL url) {
        // The cursor in use is saved and handed to the loader, and every call starts a thread of
        // its own.
        Cursor cursor = editorPane.getCursor();
        editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new Thread(new PageLoader(this, url, cursor)).start();
    }
}
