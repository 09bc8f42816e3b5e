/*
 * Gathers a script run's results for the edit page instead of writing to the response. Printed
 * text is appended to a caller-owned StringBuilder and an error is stored on the execution result,
 * so the caller sees both through its own references.
 */
package com.torsalor.aquadataserver.ui.controllers.script;

import aquascript.engine.runtime.api.listener.AquaScriptListener;

import com.torsalor.aquadataserver.ui.pages.schedule.AquaScriptExecutionResult;

class AquaScriptEditListener implements AquaScriptListener {
	final AquaScriptExecutionResult executionResult;
	final StringBuilder consoleOutput;
	final AquaScriptEditController controller;

	AquaScriptEditListener(AquaScriptEditController controller, AquaScriptExecutionResult executionResult, StringBuilder consoleOutput) {
		this.controller = controller;
		this.executionResult = executionResult;
		this.consoleOutput = consoleOutput;
	}
	
	@Override
	public void aquaScriptCompleted() {
	}

	@Override
	public void aquaScriptError(Throwable exception) {
		executionResult.setException(exception);
	}

	@Override
	public void aquaScriptPrint(String text) {
		consoleOutput.append(text);
	}
	
}
