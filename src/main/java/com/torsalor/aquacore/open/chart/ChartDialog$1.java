package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChartDialog$1 implements ActionListener {

	final ChartDialog this$0;

	ChartDialog$1(ChartDialog chartdialog) {
		super();
		this.this$0 = chartdialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.this$0.onOk();
	}
}
