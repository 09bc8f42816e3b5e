/*
 * Table model wrapper whose source model can be swapped later. setModel replaces it and fires a
 * full data-changed event to listeners.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.grid.CalculatedTableModel;

import javax.swing.table.TableModel;

public class SwappableTableModel extends CalculatedTableModel {
    public SwappableTableModel(TableModel model) {
        super(model);
    }

    public void setModel(TableModel model) {
        _model = model;
        fireTableDataChanged();
    }
}
