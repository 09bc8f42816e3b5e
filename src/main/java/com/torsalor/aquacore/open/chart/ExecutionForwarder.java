package com.torsalor.aquacore.open.chart;

import internal.core.util.sql.parser.ExecutionListener;

class ExecutionForwarder implements ExecutionListener {

	final AbstractSession this$0;

	ExecutionForwarder(AbstractSession session) {
		super();
		this.this$0 = session;
	}

	@Override
	public void executionStarted() {
		this.this$0.onExecutionStarted();
	}

	@Override
	public void executionFinished() {
		this.this$0.onExecutionFinished();
	}
}
