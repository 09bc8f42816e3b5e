/*
 * Plugs SQL completion into the NetBeans editor framework. The base Completion class calls
 * createQuery to build suggestion lists and createView to display them. substituteText writes the
 * chosen suggestion back into the document.
 */
package com.torsalor.aquaeditor.sql;

import java.awt.EventQueue;

import org.netbeans.editor.ext.Completion;
import org.netbeans.editor.ext.CompletionQuery;
import org.netbeans.editor.ext.CompletionView;
import org.netbeans.editor.ext.ExtEditorUI;
import org.netbeans.editor.ext.ListCompletionView;

public class SQLStdCompletion extends Completion {
    public SQLStdCompletion(ExtEditorUI ui) {
        super(ui);
    }

    private synchronized void cancelRequestLater() {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                SQLStdCompletion.super.cancelRequest();
            }
        });
    }

    protected CompletionView createView() {
        // Items are drawn by SQLStdCompletion$DelegatingCellRenderer inside a plain list view.
        return new ListCompletionView(new SQLStdCompletion$DelegatingCellRenderer());
    }

    protected CompletionQuery createQuery() {
        return new SQLStdCompletionQuery();
    }

    @Override
    public synchronized boolean substituteText(boolean shift) {
        // Returns true whenever a last result exists, even when nothing is selected (index -1) and
        // so nothing is inserted. It returns false only when there is no result yet.
        if (this.getLastResult() != null) {
            int selectedIndex = this.getView().getSelectedIndex();
            if (selectedIndex >= 0) {
                this.getLastResult().substituteText(selectedIndex, shift);
            }

            return true;
        } else {
            return false;
        }
    }
}
