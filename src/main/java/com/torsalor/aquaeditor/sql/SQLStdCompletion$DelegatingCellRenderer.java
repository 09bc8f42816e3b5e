/*
 * Renders completion list cells: a CompletionQuery.ResultItem supplies its own component
 * (SQLObjectResultItem returns its shared label), and anything else goes to the one
 * DefaultListCellRenderer this instance keeps. The index is passed only to that default renderer.
 */
package com.torsalor.aquaeditor.sql;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import org.netbeans.editor.ext.CompletionQuery;

/** Lets each completion item paint itself; other values get the default list look. */
class SQLStdCompletion$DelegatingCellRenderer implements ListCellRenderer {
    private final DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();

    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (value instanceof CompletionQuery.ResultItem) {
            return ((CompletionQuery.ResultItem) value).getPaintComponent(list, isSelected, cellHasFocus);
        }
        return defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
