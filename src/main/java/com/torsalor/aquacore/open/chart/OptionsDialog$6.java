/*
 * Action listener that calls reset on the OptionsDialog given at construction each time an event
 * arrives; the event itself is not read.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsDialog$6 implements ActionListener {
	final OptionsDialog dialog;
	
	OptionsDialog$6(OptionsDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.reset();
	}
}
