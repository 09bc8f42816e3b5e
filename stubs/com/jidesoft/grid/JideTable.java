// Stand-in for JIDE's commercial grid JideTable (not served by any registry): a JTable with
// JIDE's cell selection model; only the members the project calls.
package com.jidesoft.grid;

import javax.swing.JTable;

public class JideTable extends JTable {
    private final TableSelectionModel tableSelectionModel = new TableSelectionModel(this);

    public TableSelectionModel getTableSelectionModel() {
        return tableSelectionModel;
    }
}
