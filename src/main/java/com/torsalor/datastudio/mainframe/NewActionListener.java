/*
 * Action listener that turns any action event into a call to the controller's onNewAction,
 * ignoring the event's details.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NewActionListener implements ActionListener {
	final DockingController controller;

	NewActionListener(DockingController controller) {
		this.controller = controller;
	}

	public void actionPerformed(ActionEvent e) {
		controller.onNewAction();
	}
}
