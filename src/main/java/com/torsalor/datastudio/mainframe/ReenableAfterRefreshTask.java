/*
 * Runnable that finishes the controller's refresh and then clears its disabled flag.
 */
package com.torsalor.datastudio.mainframe;

class ReenableAfterRefreshTask implements Runnable {
	final DockingController controller;

	ReenableAfterRefreshTask(DockingController controller) {
		this.controller = controller;
	}

	public void run() {
		// finishRefresh runs first, so disabled stays set until the refresh completes.
		controller.finishRefresh();
		controller.disabled = false;
	}
}
