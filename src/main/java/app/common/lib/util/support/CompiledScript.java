/*
 * Prepared script that runs against an execution context and session and signals failure with
 * StepException.
 */
package app.common.lib.util.support;

public interface CompiledScript {

    void execute(ExecutionContext context, ScriptSession session) throws StepException;

}
