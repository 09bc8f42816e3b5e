/*
 * Swing action labelled with the name the caller supplies. It runs the owning dialog's onCancel
 * each time it fires.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ChartDialog$10 extends AbstractAction {

	final ChartDialog dialog;

	ChartDialog$10(ChartDialog dialog, String name) {
		super(name);
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		this.dialog.onCancel();
	}
}
