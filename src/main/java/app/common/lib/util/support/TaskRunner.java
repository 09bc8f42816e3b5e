/*
 * Runs a task with a given context; any exception may propagate to the caller.
 */
package app.common.lib.util.support;

public interface TaskRunner {
    void runTask(final TaskContext p0) throws Exception;
}
