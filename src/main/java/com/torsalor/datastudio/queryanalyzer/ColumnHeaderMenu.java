/*
 * Shows a popup menu on a table header when the platform's popup trigger fires, and builds a fresh
 * menu for the clicked column each time. The menu has three items: one is given the table, one the
 * table and the column, and one the column's name. Both press and release are checked because
 * platforms differ on which of them is the trigger. The helpers create a column chooser dialog for
 * the table, turn an index array into a list, and select whole columns across every row.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.grid.TableColumnChooserDialog;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * The popup menu of a table's column header: choose the columns shown, select the clicked
 * column, copy its header text.
 */
public class ColumnHeaderMenu extends MouseAdapter {

    @Override
    public void mousePressed(MouseEvent e) {
        showMenu(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showMenu(e);
    }

    private void showMenu(MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        JTableHeader header = (JTableHeader) e.getSource();
        // columnAtPoint gives -1 for a click past the last column, and then no menu is shown.
        int column = header.columnAtPoint(e.getPoint());
        if (column >= 0) {
            createMenu(header.getTable(), column).show(header, e.getX(), e.getY());
        }
    }

    JPopupMenu createMenu(JTable table, int column) {
        JPopupMenu menu = new JPopupMenu();
        menu.add(new ColumnHeaderMenu$1(this, LocalizedStrings.localizedText10, table));
        menu.add(new ColumnHeaderMenu$2(this, LocalizedStrings.localizedText11, table, column));
        menu.add(new ColumnHeaderMenu$3(this, LocalizedStrings.localizedText12, table.getColumnName(column)));
        return menu;
    }

    TableColumnChooserDialog createColumnChooserDialog(JTable table) {
        return new TableColumnChooserDialog(JOptionPane.getFrameForComponent(table), LocalizedStrings.localizedText10, table);
    }

    List<Integer> toColumnList(int[] columns) {
        List<Integer> list = new ArrayList<Integer>();
        for (int column : columns) {
            list.add(column);
        }
        return list;
    }

    static void selectColumns(JTable table, List<Integer> columns) {
        table.setColumnSelectionAllowed(true);
        table.clearSelection();
        // On an empty table the interval 0 to -1 would be out of range and throw, so rows are
        // selected only when there are some.
        if (table.getRowCount() > 0) {
            table.setRowSelectionInterval(0, table.getRowCount() - 1);
        }
        // Every row is selected and each listed column is added, so with column selection on,
        // whole columns are highlighted; an empty list leaves only the rows selected.
        for (Integer column : columns) {
            table.addColumnSelectionInterval(column, column);
        }
    }
}
