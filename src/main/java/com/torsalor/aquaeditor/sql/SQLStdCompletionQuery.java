/*
 * Keeps one static item cache shared by every editor's completion and filters it per query.
 * Loaders add and clear items through the static methods while queries read it, and both sides
 * lock the cache object.
 */
package com.torsalor.aquaeditor.sql;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.SyntaxSupport;
import org.netbeans.editor.Utilities;
import org.netbeans.editor.ext.CompletionQuery;

/**
 * Completes the word before the caret from the items cached for the connection (tables, columns,
 * procedures), in collation order.
 */
public class SQLStdCompletionQuery implements CompletionQuery {
    static final SQLStdCompletionQuery$AutoCompleteCache cache = new SQLStdCompletionQuery$AutoCompleteCache();

    /** Adds an item to those offered. */
    public static void addItem(CompletionQuery.AbstractResultItem item) {
        synchronized (cache) {
            cache.getItems().add(item);
        }
    }

    public static void clearItems() {
        synchronized (cache) {
            cache.clearAll();
        }
    }

    public Result query(JTextComponent component, int offset, SyntaxSupport support) {
        BaseDocument doc = (BaseDocument) component.getDocument();
        try {
            int start = Utilities.getWordStart(doc, offset);
            // Upper-cased so the match ignores case: typed "cu" matches both CUSTOMERS and
            // Customer_Id.
            String prefix = doc.getText(start, offset - start).toUpperCase();
            List<CompletionQuery.AbstractResultItem> found = new ArrayList<CompletionQuery.AbstractResultItem>();
            // Matches are copied out under the lock, so the sort below runs without holding it.
            synchronized (cache) {
                for (Object o : cache.getItems()) {
                    CompletionQuery.AbstractResultItem item = (CompletionQuery.AbstractResultItem) o;
                    if (item.getItemText().toUpperCase().startsWith(prefix)) {
                        found.add(item);
                    }
                }
            }
            Collections.sort(found, new SQLStdCompletionQuery$1(this));
            // The typed word's start and length are the offset and length the chosen item's
            // substituteText receives; e.g. word start 14 and caret 16 give length 2.
            return new DefaultResult(component, found, start, offset - start);
        } catch (BadLocationException e) {
            return null;
        }
    }
}
