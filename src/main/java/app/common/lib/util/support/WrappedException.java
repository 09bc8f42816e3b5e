package app.common.lib.util.support;

/**A checked exception that can carry a detail message and a cause.*/
public class WrappedException extends Exception {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**Constructs a new exception with null as its detail message. */
	public WrappedException() {
		// Message and cause both stay null; initCause can still set the cause once.
		super();
	}

	/**Constructs a new exception with the given detail message and cause.
	 * @param message the detail message. The detail message is saved for later retrieval by the Throwable.getMessage() method.
	 * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value
	 * is permitted, and indicates that the cause is nonexistent or unknown.) */
	public WrappedException(String message, Throwable cause) {
		super(message, cause);
	}

	/**Constructs a new exception with the given cause.
	 * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value
	 * is permitted, and indicates that the cause is nonexistent or unknown.) */
	public WrappedException(Throwable cause) {
		// The message becomes cause.toString(), or stays null when the cause is null.
		super(cause);
	}

	/**Constructs a new exception with the given detail message.
	 * @param message the detail message. The detail message is saved for later retrieval by the Throwable.getMessage() method. */
	public WrappedException(String message) {
		// The cause is left unset and may be supplied once through initCause.
		super(message);
	}

}
