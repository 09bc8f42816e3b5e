package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ChartDialog$12 extends AbstractAction {

	final ChartDialog this$0;

	ChartDialog$12(ChartDialog chartdialog, String name) {
		super(name);
		this.this$0 = chartdialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.this$0.onOk();
	}
}
