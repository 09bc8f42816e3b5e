// Stand-in for JIDE's commercial grid CalculatedTableModel (not served by any registry):
// a table model over another model that shows all of its columns; only the members the project calls.
package com.jidesoft.grid;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class CalculatedTableModel extends AbstractTableModel {
    protected TableModel _model;

    /**
     * Shows every source column at once; JIDE's model starts empty until addAllColumns is called.
     */
    public CalculatedTableModel(TableModel model) {
        _model = model;
    }

    public int getRowCount() {
        return _model.getRowCount();
    }

    public int getColumnCount() {
        return _model.getColumnCount();
    }

    public String getColumnName(int column) {
        return _model.getColumnName(column);
    }

    public Class<?> getColumnClass(int column) {
        return _model.getColumnClass(column);
    }

    public Object getValueAt(int row, int column) {
        return _model.getValueAt(row, column);
    }
}
