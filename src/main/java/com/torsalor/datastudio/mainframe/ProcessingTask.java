/*
 * Runnable that calls performStartup on the owner reached through the given task's starter, on
 * whichever thread runs it.
 */
package com.torsalor.datastudio.mainframe;

class ProcessingTask implements Runnable {
	final StartThreadTask task;
	ProcessingTask(StartThreadTask task) {
		this.task = task;
	}

	public void run() {
		task.starter.owner.performStartup();
	}
}
