/*
 * Checked exception with three constructors: no arguments, a message, or a message together with
 * its cause.
 */
package app.common.lib.util.support;

public class OperationException extends Exception {
    private static final long serialVersionUID = 1L;

    public OperationException() {
    }

    public OperationException(final String message) {
        super(message);
    }

    public OperationException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
