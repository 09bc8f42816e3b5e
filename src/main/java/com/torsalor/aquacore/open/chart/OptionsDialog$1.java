/*
 * Action listener that calls onCancel on the OptionsDialog given at construction each time an
 * event arrives; the event itself is not read.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsDialog$1 implements ActionListener {
	final OptionsDialog dialog;
	
	OptionsDialog$1(OptionsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.onCancel();
	}
}
