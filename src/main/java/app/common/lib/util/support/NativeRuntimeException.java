package app.common.lib.util.support;

/**A subclass of RuntimeException.*/
public class NativeRuntimeException extends RuntimeException{

	/**Constructs a new runtime exception with null as its detail message. The cause is not initialized, and may subsequently be
	 * initialized by a call to Throwable.initCause(Throwable).*/
	public NativeRuntimeException(){
		// Unchecked, so throwing methods need no throws clause; initCause can still set the cause
		// once.
		super();
	}
	/**Constructs a new runtime exception with the given detail message.
	 * @param message the detail message.*/
	public NativeRuntimeException(String message) {
		// The cause is left unset and may be supplied once through initCause.
		super(message) ;
	}
	/**Constructs a new runtime exception with the given detail message and cause.
	 * @param message the detail message.
	 * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value
	 * is permitted, and indicates that the cause is nonexistent or unknown.)*/
	public NativeRuntimeException(String message, Throwable cause) {
		super(message, cause);
	}
	/**Constructs a new runtime exception with the given cause.
	 * @param cause the cause (which is saved for later retrieval by the Throwable.getCause() method). (A null value
	 * is permitted, and indicates that the cause is nonexistent or unknown.) */
	public NativeRuntimeException(Throwable cause){
		// The message becomes cause.toString(), or stays null when cause is null.
		super(cause);
	}

}
