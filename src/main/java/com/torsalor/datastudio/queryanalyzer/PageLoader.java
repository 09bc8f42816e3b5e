/*
 * Runnable that loads a URL into the owner browser's editor pane and then restores a cursor. With
 * a URL set, it calls setPage, and on an IOException it puts the earlier document back and beeps.
 * Either way it clears url and requeues itself on the event thread, where the run that finds url
 * null sets the saved cursor and repaints the pane's parent.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Component;
import java.awt.Cursor;
import java.io.IOException;
import java.net.URL;

import javax.swing.SwingUtilities;
import javax.swing.text.Document;

class PageLoader implements Runnable {
    URL url;
    Cursor cursor;
    final HtmlBrowser owner;

    PageLoader(HtmlBrowser browser, URL url, Cursor cursor) {
        owner = browser;
        this.url = url;
        this.cursor = cursor;
    }

    @Override
    public void run() {
        if (url == null) {
            owner.editorPane.setCursor(cursor);
            Component component = owner.editorPane.getParent();
            component.repaint();
        } else {
            // Captured before loading so that a failed load can restore the page that was shown
            // before.
            Document document = owner.editorPane.getDocument();
            try {
                owner.editorPane.setPage(url);
            } catch (IOException e) {
                owner.editorPane.setDocument(document);
                owner.getToolkit().beep();
            } finally {
                // Run again on the event thread to restore the cursor
                url = null;
                SwingUtilities.invokeLater(this);
            }
        }
    }
}
