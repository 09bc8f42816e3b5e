/*
 * Runnable that asks the controller's docking manager to activate controller.frame, read when the
 * task runs rather than when it is built.
 */
package com.torsalor.datastudio.mainframe;

class ActivateFrameTask implements Runnable {
	final DockingController controller;

	ActivateFrameTask(DockingController controller) {
		this.controller = controller;
	}

	public void run() {
		controller.getDockingManager().activateFrame(controller.frame);
	}
}
