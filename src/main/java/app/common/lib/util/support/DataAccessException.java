/*
 * Unchecked exception carrying a message and an optional cause, so callers need not declare it.
 */
package app.common.lib.util.support;

public class DataAccessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}

	public DataAccessException(String message) {
		super(message);
	}

}
