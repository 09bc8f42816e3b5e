/*
 * Action listener that sends every action event to the owning ChartDialog's onOk and never reads
 * the event itself.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChartDialog$1 implements ActionListener {

	final ChartDialog dialog;

	ChartDialog$1(ChartDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.dialog.onOk();
	}
}
