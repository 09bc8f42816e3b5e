/*
 * Window listener that, once the window has opened, starts a new thread running a StartThreadTask
 * built around this listener.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowOpenedStarter extends WindowAdapter {
	final DeferredStartup owner;

	WindowOpenedStarter(DeferredStartup dfs) {
		super();
		owner = dfs;
	}

	public void windowOpened(WindowEvent e) {
		StartThreadTask r = new StartThreadTask(this);
		// windowOpened is called on the event dispatch thread, so the startup work runs on its own
		// thread instead.
		new Thread(r).start();
	}
}
