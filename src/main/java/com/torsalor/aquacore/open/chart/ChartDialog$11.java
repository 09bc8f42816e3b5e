package com.torsalor.aquacore.open.chart;

import com.jidesoft.grid.BooleanCheckBoxCellEditor;
import com.jidesoft.grid.CellEditorFactory;

import javax.swing.CellEditor;

class ChartDialog$11 implements CellEditorFactory {

	final ChartDialog this$0;

	ChartDialog$11(ChartDialog chartdialog) {
		super();
		this.this$0 = chartdialog;
	}

	public CellEditor create() {
		return new BooleanCheckBoxCellEditor();
	}
}
