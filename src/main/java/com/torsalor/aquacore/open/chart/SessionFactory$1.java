package com.torsalor.aquacore.open.chart;

class SessionFactory$1 extends AbstractSession {

	final SessionFactory this$0;

	SessionFactory$1(SessionFactory factory) {
		super();
		this.this$0 = factory;
	}

	@Override
	protected SessionContext getContext() {
		return new SessionContext();
	}
}
