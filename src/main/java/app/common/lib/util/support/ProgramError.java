package app.common.lib.util.support;

/**
 * Thrown to indicate that an application has encountered a
 * serious application or program error.
 *
 */
public class ProgramError extends Throwable {

	/**
	 * Extends Throwable directly, so a catch (Exception) or catch (Error) block does not catch it.
	 */
	public ProgramError() {
		super();
	}

	public ProgramError(String message) {
		super(message);
	}

	public ProgramError(String message, Throwable cause) {
		super(message, cause);
	}

	public ProgramError(Throwable cause) {
		super(cause);
	}

}
