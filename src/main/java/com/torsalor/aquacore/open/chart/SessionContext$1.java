package com.torsalor.aquacore.open.chart;

class SessionContext$1 extends AbstractSession {

	final SessionContext this$0;

	SessionContext$1(SessionContext context) {
		super();
		this.this$0 = context;
	}

	@Override
	protected SessionContext getContext() {
		return this.this$0;
	}
}
