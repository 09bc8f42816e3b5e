package com.torsalor.aquacore.open.chart;

class SessionFactory$1 extends AbstractSession {

	final SessionFactory this$0;

	SessionFactory$1(SessionFactory factory) {
		this.this$0 = factory;
		super();
	}

	@Override
	protected SessionContext getContext() {
		return new SessionContext();
	}
}
