/*
 * Runnable that selects exactly one cell in the pivot data table and scrolls that cell into view.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.grid.JideTable;
import com.jidesoft.grid.TableSelectionModel;

import java.awt.Rectangle;

class PivotTablePanel$6$1 implements Runnable {
    final Integer row;
    final Integer column;
    final PivotTablePanel$6 listener;

    PivotTablePanel$6$1(PivotTablePanel$6 listener, Integer row, Integer column) {
        this.listener = listener;
        this.row = row;
        this.column = column;
    }

    @Override
    public void run() {
        TableSelectionModel selectionModel = ((JideTable) listener.panel._pivotTablePane.getDataTable()).getTableSelectionModel();
        // Clearing first means the new cell replaces the previous selection rather than being
        // added to it.
        selectionModel.clearSelection();
        selectionModel.addSelection(row.intValue(), column.intValue());
        // The true flag includes intercell spacing in the rectangle, so the full cell area is
        // scrolled into view.
        Rectangle rectangle = listener.panel._pivotTablePane.getDataTable().getCellRect(row.intValue(), column.intValue(), true);
        listener.panel._pivotTablePane.getDataTable().scrollRectToVisible(rectangle);
    }
}
