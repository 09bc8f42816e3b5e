package com.torsalor.aquacore.open.chart;

import app.common.lib.util.support.StringListener;

class StringForwarder implements StringListener {

	final AbstractSession this$0;

	StringForwarder(AbstractSession session) {
		super();
		this.this$0 = session;
	}

	@Override
	public void stringReceived(String s) {
		this.this$0.handleString(s);
	}
}
