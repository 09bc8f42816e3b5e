/*
 * Runtime exception carrying a message and optionally a cause; because it is unchecked, callers
 * need not declare or catch it.
 */
package app.common.lib.util.support;

public class UncheckedOperationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public UncheckedOperationException(final String message, final Throwable t) {
        super(message, t);
    }

    public UncheckedOperationException(final String message) {
        super(message);
    }
}
