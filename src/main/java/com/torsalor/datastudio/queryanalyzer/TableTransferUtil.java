/*
 * Turns table rows into tab-separated lines, optionally headed by the column names and with each
 * value quoted, and puts the text on the system clipboard. The rows are either all view rows or
 * only the selected ones, and every view column is written in view order.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

import javax.swing.JTable;

/**
 * Puts rows of a table on the system clipboard as tab separated text, one line a row.
 */
public class TableTransferUtil {

    /**
     * Copies rows to the clipboard.
     *
     * @param table - the table
     * @param allRows - all rows, else the selected ones
     * @param withHeader - a first line with the column names
     * @param quoted - each value in double quotes
     * @return the text put on the clipboard
     */
    public static String transfer(JTable table, boolean allRows, boolean withHeader, boolean quoted) {
        String text = toText(table, allRows, withHeader, quoted);
        StringSelection selection = new StringSelection(text);
        // The selection is also its own clipboard owner, so losing ownership needs no other
        // handler.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
        return text;
    }

    /**
     * The rows as tab separated text, one line a row.
     */
    static String toText(JTable table, boolean allRows, boolean withHeader, boolean quoted) {
        // Selected rows are view indexes, as getValueAt expects; an empty selection gives only the
        // optional header.
        int[] rows = table.getSelectedRows();
        if (allRows) {
            rows = new int[table.getRowCount()];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = i;
            }
        }
        StringBuilder text = new StringBuilder();
        int columns = table.getColumnCount();
        if (withHeader) {
            for (int c = 0; c < columns; c++) {
                append(text, c, table.getColumnName(c), quoted);
            }
            text.append('\n');
        }
        for (int row : rows) {
            for (int c = 0; c < columns; c++) {
                append(text, c, table.getValueAt(row, c), quoted);
            }
            text.append('\n');
        }
        return text.toString();
    }

    private static void append(StringBuilder text, int column, Object value, boolean quoted) {
        if (column > 0) {
            text.append('\t');
        }
        // Null becomes an empty field; quoting doubles any inner quotes, so a"b is written as
        // "a""b".
        String s = value == null ? "" : value.toString();
        text.append(quoted ? '"' + s.replace("\"", "\"\"") + '"' : s);
    }
}
