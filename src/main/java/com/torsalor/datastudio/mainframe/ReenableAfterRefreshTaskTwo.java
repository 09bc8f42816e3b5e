/*
 * Runnable with the same two steps as the other re-enable task: finish the controller's refresh,
 * then clear disabled.
 */
package com.torsalor.datastudio.mainframe;

class ReenableAfterRefreshTaskTwo implements Runnable {
	final DockingController controller;

	ReenableAfterRefreshTaskTwo(DockingController controller) {
		this.controller = controller;
	}

	public void run() {
		controller.finishRefresh();
		controller.disabled = false;
	}
}
