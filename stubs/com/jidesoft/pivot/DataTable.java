// Stand-in for JIDE's commercial pivot DataTable (not served by any registry): the table of a
// pivot's sums; only the members the project calls.
package com.jidesoft.pivot;

import com.jidesoft.grid.JideTable;

public class DataTable extends JideTable {
    /**
     * The pane is ignored here; JIDE's DataTable uses it.
     */
    public DataTable(PivotTablePane pivotTablePane) {
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
