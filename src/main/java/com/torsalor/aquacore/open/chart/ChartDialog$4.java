/*
 * Action listener that calls the owning ChartDialog's onApply on every action event and never
 * reads the event.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChartDialog$4 implements ActionListener {

	final ChartDialog dialog;

	ChartDialog$4(ChartDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.dialog.onApply();
	}
}
