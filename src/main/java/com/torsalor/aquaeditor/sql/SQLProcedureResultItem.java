/*
 * Provides one entry in the editor's completion popup: it replaces the word being completed with
 * its text and paints itself as a two-column row. The row panel and its labels are static, so
 * every item reuses the same Swing components. getPaintComponent restyles those components on each
 * call. NAME is looked up once from localized messages; it is passed to the superclass as the item
 * text and shown in the name label.
 */
package com.torsalor.aquaeditor.sql;

import com.common.i18n.LocalizedMessages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.ext.CompletionQuery;

public class SQLProcedureResultItem extends CompletionQuery.AbstractResultItem {
    public static final String NAME = LocalizedMessages.get(decode("", 5866), decode("", 46423));
    /**
     * Static and shared: a one-row, two-column grid with the name cell on the left and the
     * table-name label on the right, assembled once in the static block.
     */
    static JPanel rowPanel = new JPanel();
    static JPanel nameCellPanel = new JPanel();
    static JLabel nameLabel = new JLabel();
    static JLabel tableNameLabel = new JLabel();
    /**
     * Foreground used for the name label only when the row is not selected.
     */
    protected Color foreColor;
    private int tableView = 1;

    static {
        nameCellPanel.setLayout(new BorderLayout());
        // Places the name label in its BorderLayout cell using a constraint string restored by
        // decode.
        nameCellPanel.add(nameLabel, decode("", 36303));
        rowPanel.setLayout(new GridLayout(1, 2));
        rowPanel.add(nameCellPanel);
        rowPanel.add(tableNameLabel);
        // Labels must be opaque for the backgrounds set in getPaintComponent to be painted at all.
        nameLabel.setOpaque(true);
        tableNameLabel.setOpaque(true);
    }

    public SQLProcedureResultItem(int tableView, Color foreColor) {
        super(NAME);
        this.foreColor = foreColor;
        this.tableView = tableView;
    }

    /**
     * Replaces only the text after the first '.' in the range, or the whole range if it has no
     * dot, with the first subLength chars of the item text. Example: the range "emp.na" at offset
     * 10 with length 6 gives dotIndex 3. Two chars are removed at offset 14 and the prefix is
     * inserted there.
     */
    public boolean substituteCommonText(JTextComponent component, int offset, int length, int subLength) {
        BaseDocument document = (BaseDocument) component.getDocument();
        try {
            // atomicLock groups the remove and the insert into one document edit; the inner
            // finally releases the lock even when getText or remove throws.
            document.atomicLock();
            try {
                // only the part after the first '.' is replaced
                int dotIndex = document.getText(offset, length).indexOf(46);
                if (dotIndex == -1) {
                    document.remove(offset, length);
                    document.insertString(offset, this.text.substring(0, subLength), null);
                } else {
                    document.remove(offset + dotIndex + 1, length - dotIndex - 1);
                    document.insertString(offset + dotIndex + 1, this.text.substring(0, subLength), null);
                }
            } finally {
                document.atomicUnlock();
            }

            return true;
        } catch (BadLocationException e) {
            // A bad offset or length is reported as false instead of propagating, and the lock has
            // already been released by the finally block.
            return false;
        }
    }

    /**
     * Uses the same dot rule as substituteCommonText but inserts the whole item text rather than a
     * prefix.
     */
    public boolean substituteText(JTextComponent component, int offset, int length, boolean shift) {
        BaseDocument document = (BaseDocument) component.getDocument();
        try {
            document.atomicLock();
            try {
                // only the part after the first '.' is replaced
                int dotIndex = document.getText(offset, length).indexOf(46);
                if (dotIndex == -1) {
                    document.remove(offset, length);
                    document.insertString(offset, this.text, null);
                } else {
                    document.remove(offset + dotIndex + 1, length - dotIndex - 1);
                    document.insertString(offset + dotIndex + 1, this.text, null);
                }
            } finally {
                document.atomicUnlock();
            }

            return true;
        } catch (BadLocationException e) {
            return false;
        }
    }

    /**
     * Restyles the shared labels for this item and returns the shared row panel, so what it
     * returns reflects only the most recently painted item. The table-name text comes from
     * localized messages with " [Table Name]" as the fallback.
     */
    public Component getPaintComponent(JList list, boolean isSelected, boolean hasFocus) {
        nameLabel.setText(NAME);
        tableNameLabel.setText(LocalizedMessages.get("SQLProcedureResultItem.label", " [Table Name]"));
        int view = this.tableView;
        if (view == 1) {
        }

        if (view == 2) {
        }

        // Selected rows take both colours from the list's selection. Otherwise the name uses this
        // item's foreColor and the table label is black, both on the list background.
        if (isSelected) {
            nameLabel.setBackground(list.getSelectionBackground());
            nameLabel.setForeground(list.getSelectionForeground());
            tableNameLabel.setBackground(list.getSelectionBackground());
            tableNameLabel.setForeground(list.getSelectionForeground());
        } else {
            nameCellPanel.setBackground(list.getBackground());
            nameLabel.setBackground(list.getBackground());
            nameLabel.setForeground(this.foreColor);
            tableNameLabel.setBackground(list.getBackground());
            tableNameLabel.setForeground(Color.black);
        }

        return rowPanel;
    }

    // Restores a string literal stored in encoded form.
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char seed = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    seed = chars[index];
                } else {
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
