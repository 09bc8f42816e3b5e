/*
 * Session whose getContext always returns the SessionContext passed to its constructor, so every
 * call shares that one context.
 */
package com.torsalor.aquacore.open.chart;

class SessionContext$1 extends AbstractSession {

	final SessionContext context;

	SessionContext$1(SessionContext context) {
		super();
		this.context = context;
	}

	@Override
	protected SessionContext getContext() {
		return this.context;
	}
}
