/*
 * A pivot data table for the given pane with cell selection turned on, so selection marks cells
 * rather than whole rows.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.pivot.DataTable;

/**
 * The sums table of a pivot pane: one cell selected at a time.
 */
class PivotPaneDataTable extends DataTable {

    PivotPaneDataTable(PivotPane pane) {
        super(pane);
        setCellSelectionEnabled(true);
    }
}
