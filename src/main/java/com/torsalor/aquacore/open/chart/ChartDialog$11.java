/*
 * Cell editor factory that builds a new BooleanCheckBoxCellEditor on every create call, so each
 * call returns a separate editor instance.
 */
package com.torsalor.aquacore.open.chart;

import com.jidesoft.grid.BooleanCheckBoxCellEditor;
import com.jidesoft.grid.CellEditorFactory;

import javax.swing.CellEditor;

class ChartDialog$11 implements CellEditorFactory {

	final ChartDialog dialog;

	ChartDialog$11(ChartDialog dialog) {
		super();
		this.dialog = dialog;
	}

	public CellEditor create() {
		return new BooleanCheckBoxCellEditor();
	}
}
