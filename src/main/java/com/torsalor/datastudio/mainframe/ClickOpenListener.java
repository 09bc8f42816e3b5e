/*
 * Mouse listener that, on any click, activates the first entry in the controller's entries list.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ClickOpenListener extends MouseAdapter {
	final DockingController controller;

	ClickOpenListener(DockingController controller) {
		super();
		this.controller = controller;
	}

	public void mouseClicked(MouseEvent e) {
		// With no entries the click is ignored, so get(0) never runs on an empty list.
		if (controller.entries.size() > 0) {
			controller.entries.get(0).onActivate();
		}
	}
}
