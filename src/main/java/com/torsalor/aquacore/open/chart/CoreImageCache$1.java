package com.torsalor.aquacore.open.chart;

import java.util.TimerTask;

class CoreImageCache$1 extends TimerTask {

	final CoreImageCache this$0;

	CoreImageCache$1(CoreImageCache coreimagecache) {
		super();
		this.this$0 = coreimagecache;
	}

	@Override
	public void run() {
		this.this$0.scrub();
	}
}
