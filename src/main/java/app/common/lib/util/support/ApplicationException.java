/*
 * Unchecked exception carrying a message and optionally a cause, so callers need no throws clause.
 */
package app.common.lib.util.support;

public class ApplicationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ApplicationException(String message) {
		super(message);
	}

	public ApplicationException(String message, Throwable cause) {
		super(message, cause);
	}

}
