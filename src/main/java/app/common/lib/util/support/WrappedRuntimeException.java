/*
 * Passes the four RuntimeException constructor forms straight to the superclass, message and cause
 * unchanged.
 */
package app.common.lib.util.support;

/**Wraps an exception into a RuntimeException.*/
public class WrappedRuntimeException extends RuntimeException {

	/**
	 * Leaves both the message and the cause null.
	 */
	public WrappedRuntimeException() {
	}

	public WrappedRuntimeException(String message) {
		super(message);
	}

	public WrappedRuntimeException(Throwable cause) {
		super(cause);
	}

	public WrappedRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}

}
