/*
 * Plain holder of a script run's output and exception. Both stay null until set, and the editor
 * sets output only after the run returns.
 */
package com.torsalor.aquadataserver.ui.pages.schedule;

/**
 * The outcome of one script run: what it printed and its error.
 */
public class AquaScriptExecutionResult {

	private String output;
	private Throwable exception;

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public Throwable getException() {
		return exception;
	}

	public void setException(Throwable exception) {
		this.exception = exception;
	}
}
