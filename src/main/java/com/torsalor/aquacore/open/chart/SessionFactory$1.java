/*
 * Session whose getContext builds a new SessionContext on each call, so no two calls share a
 * context.
 */
package com.torsalor.aquacore.open.chart;

class SessionFactory$1 extends AbstractSession {

	final SessionFactory factory;

	SessionFactory$1(SessionFactory factory) {
		super();
		this.factory = factory;
	}

	@Override
	protected SessionContext getContext() {
		return new SessionContext();
	}
}
