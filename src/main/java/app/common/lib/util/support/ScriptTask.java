/*
 * Script task contract with four integer state codes, 0 new through 3 failed, plus run and result
 * methods.
 */
package app.common.lib.util.support;

public interface ScriptTask {

	public static final int STATE_NEW = 0;
	public static final int STATE_RUNNING = 1;
	public static final int STATE_DONE = 2;
	public static final int STATE_FAILED = 3;

	void execute() throws Exception;

	void start(TaskContext context, TaskFailureHandler failureHandler);

	TaskResult getResult();

}
