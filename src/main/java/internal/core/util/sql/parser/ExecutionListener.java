/*
 * Callback with two no-argument notifications, for an execution starting and finishing.
 */
package internal.core.util.sql.parser;

public interface ExecutionListener {
	void executionStarted();

	void executionFinished();
}
