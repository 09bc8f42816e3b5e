/*
 * Docking frame listener that reports each frame activation to the controller, passing along the
 * event's source object.
 */
package com.torsalor.datastudio.mainframe;

import com.jidesoft.docking.event.DockableFrameAdapter;
import com.jidesoft.docking.event.DockableFrameEvent;

class FrameActivationListener extends DockableFrameAdapter {
	final DockingController controller;

	FrameActivationListener(DockingController controller) {
		super();
		this.controller = controller;
	}

	/**
	 * Other frame events keep the adapter's empty defaults.
	 */
	public void dockableFrameActivated(DockableFrameEvent dockableFrameEvent) {
		controller.onFrameActivated(dockableFrameEvent.getSource());
	}
}
