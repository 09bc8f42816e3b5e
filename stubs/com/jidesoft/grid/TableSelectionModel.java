// Stand-in for JIDE's commercial grid TableSelectionModel (not served by any registry): cell
// selection on a JTable's own row and column selection; only the members the project calls.
package com.jidesoft.grid;

import javax.swing.JTable;

public class TableSelectionModel {
    private final JTable table;

    public TableSelectionModel(JTable table) {
        this.table = table;
    }

    public void clearSelection() {
        table.clearSelection();
    }

    /**
     * Row and column intervals here also select crossing cells; JIDE selects single cells.
     */
    public void addSelection(int row, int column) {
        table.setCellSelectionEnabled(true);
        table.addRowSelectionInterval(row, row);
        table.addColumnSelectionInterval(column, column);
    }
}
