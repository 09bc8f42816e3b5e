package app.common.lib.util.support;

public class ToolException extends Exception {

	/**
	 * Construct a new exception with the given message
	 * 
	 * @param message
	 *            The message of the exception
	 */

	public ToolException(final String message) {
		super(message);

	}

	/**
	 * Construct a new exception with the given message and the root cause
	 * exception
	 * 
	 * @param message
	 *            The message of the exception
	 * @param cause
	 *            The cause of the exception
	 */

	public ToolException(final String message, final Throwable cause) {
		// Keeps the original failure reachable through getCause, with its stack trace.
		super(message, cause);

	}

	/**
	 * Construct a new exception with the given cause
	 * 
	 * @param cause
	 *            The cause of the exception
	 */

	public ToolException(final Throwable cause) {
		// The message becomes cause.toString(), or null when cause is null.
		super(cause);

	}

}
