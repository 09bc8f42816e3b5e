package app.common.lib.util.support;

/**
 * execute may throw any Exception, and reset is a separate call, so callers choose when to reset.
 */
public interface Executable {
	
	/**
	 * Return the name of this executable.
	 * @return the name
	 */
	public String getName();
	
	/**
	 * Execute this executable with the given context, output and arguments.
	 * @param context the execution context
	 * @param out the output
	 * @param arg the arguments
	 * @throws Exception
	 */
	public void execute(ExecutionContext context,
						   ExecutionOutput out,
						   Object[] arg) throws Exception;
	
	/**
	 * Reset this Executable.
	 */
	public void reset();
}
