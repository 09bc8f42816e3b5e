/*
 * A completion list entry for a database object. Substitution swaps the typed span for the
 * object's name, or for its first subLength characters, and painting shows a column's table beside
 * its name.
 */
package com.torsalor.aquaeditor.sql;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.ext.CompletionQuery;

/** A table, column or procedure of the connection that the completion offers; a column shows its table too. */
public class SQLObjectResultItem extends CompletionQuery.AbstractResultItem {
    /**
     * One label is shared by every item and reset on each paint, so a list cell holds it only
     * until the next item is painted.
     */
    static JLabel label = new JLabel();
    final SQLStdCompletionQuery$Mode mode;
    final String tableName;

    static {
        // Opaque, so the selection or list background set in getPaintComponent is drawn.
        label.setOpaque(true);
    }

    public SQLObjectResultItem(String name, String tableName, SQLStdCompletionQuery$Mode mode) {
        super(name);
        this.tableName = tableName;
        this.mode = mode;
    }

    public boolean substituteCommonText(JTextComponent component, int offset, int length, int subLength) {
        BaseDocument document = (BaseDocument) component.getDocument();
        try {
            // Removes the typed span, then inserts the name's first subLength characters; the lock
            // is released in finally even when a step throws, and a bad location gives false.
            document.atomicLock();
            try {
                document.remove(offset, length);
                document.insertString(offset, this.text.substring(0, subLength), null);
            } finally {
                document.atomicUnlock();
            }
            return true;
        } catch (BadLocationException e) {
            return false;
        }
    }

    public boolean substituteText(JTextComponent component, int offset, int length, boolean shift) {
        return substituteCommonText(component, offset, length, this.text.length());
    }

    public Component getPaintComponent(JList list, boolean isSelected, boolean hasFocus) {
        // A column id of table users reads "id  [users]"; tables and procedures show the name
        // alone.
        label.setText(this.mode == SQLStdCompletionQuery$Mode.COLUMN ? this.text + "  [" + this.tableName + "]" : this.text);
        label.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
        label.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
        return label;
    }
}
