/*
 * Execution listener that passes each start notification to the session's onExecutionStarted and
 * each finish notification to its onExecutionFinished.
 */
package com.torsalor.aquacore.open.chart;

import internal.core.util.sql.parser.ExecutionListener;

class ExecutionForwarder implements ExecutionListener {

	final AbstractSession session;

	ExecutionForwarder(AbstractSession session) {
		super();
		this.session = session;
	}

	@Override
	public void executionStarted() {
		this.session.onExecutionStarted();
	}

	@Override
	public void executionFinished() {
		this.session.onExecutionFinished();
	}
}
