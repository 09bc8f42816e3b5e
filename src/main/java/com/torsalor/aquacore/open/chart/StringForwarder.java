/*
 * String listener that passes every received string unchanged to the session's handleString.
 */
package com.torsalor.aquacore.open.chart;

import app.common.lib.util.support.StringListener;

class StringForwarder implements StringListener {

	final AbstractSession session;

	StringForwarder(AbstractSession session) {
		super();
		this.session = session;
	}

	@Override
	public void stringReceived(String s) {
		this.session.handleString(s);
	}
}
