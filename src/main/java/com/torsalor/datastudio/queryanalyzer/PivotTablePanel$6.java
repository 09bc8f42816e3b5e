/*
 * Cell-selection listener that, for a non-null row and column, defers selecting that pivot-table
 * cell to the Swing event thread.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.torsalor.aquacore.open.chart.CellSelectionListener;

import javax.swing.SwingUtilities;

class PivotTablePanel$6 implements CellSelectionListener {
    final PivotTablePanel panel;

    PivotTablePanel$6(PivotTablePanel panel){
        this.panel = panel;
    }

    @Override
    public void cellSelected(Integer row, Integer column) {
        // If either coordinate is null, the event is ignored and the selection is left as it was.
        if (row != null && column != null) {
            SwingUtilities.invokeLater(new PivotTablePanel$6$1(this, row, column));
        }
    }
}
