/*
 * Rows of a column dialog in five columns, of which only the last, a Boolean check box, can ever
 * be edited.
 */
package com.torsalor.datastudio.queryanalyzer;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The columns of a column dialog; a cell changes where the dialog accepts its table.
 */
class ColumnChoiceModel extends DefaultTableModel {
    final ColumnAcceptor acceptor;
    JTable table;

    ColumnChoiceModel(ColumnAcceptor acceptor) {
        super(new Object[] {"#", "Column", "Type", "First value", "Chart"}, 0);
        this.acceptor = acceptor;
    }

    @Override
    public Class getColumnClass(int column) {
        return column == 4 ? Boolean.class : Object.class;
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        // The table field is read on every call, so it must be set before editing starts; until
        // then the acceptor is asked about null.
        return column == 4 && acceptor.accepts(table);
    }
}
