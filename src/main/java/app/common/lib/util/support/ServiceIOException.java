package app.common.lib.util.support;

import java.io.IOException;

/**
 * An <code>IOException</code> with a detail message.
 *
 */
public class ServiceIOException extends IOException {

	/**
	 * Constructs a <code>ServiceIOException</code> with the specified
	 * detail message.
	 * @param message the detail message
	 */
	public ServiceIOException(String message) {
		// Only a message is kept; no cause is set by this constructor.
		super(message);
	}

}
