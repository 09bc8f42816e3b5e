/*
 * Timer task that calls the cache's scrub each time the timer runs it.
 */
package com.torsalor.aquacore.open.chart;

import java.util.TimerTask;

class CoreImageCache$1 extends TimerTask {

	final CoreImageCache cache;

	CoreImageCache$1(CoreImageCache cache) {
		super();
		this.cache = cache;
	}

	@Override
	public void run() {
		this.cache.scrub();
	}
}
