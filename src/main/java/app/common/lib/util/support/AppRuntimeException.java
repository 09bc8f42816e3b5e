/*
 * Unchecked exception offering the four standard RuntimeException constructors, each passing its
 * message and cause unchanged to the superclass.
 */
package app.common.lib.util.support;

public class AppRuntimeException extends RuntimeException {

	public AppRuntimeException() {
		super();
	}

	public AppRuntimeException(String message) {
		super(message);
	}

	public AppRuntimeException(Throwable cause) {
		super(cause);
	}
	
	public AppRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
}
