package app.common.lib.util.support;

/**
 * A runtime exception with a detail message.
 *
 */
public class InterpException extends RuntimeException {

    /**
     * Unchecked; the string becomes the message and no cause is set.
     */
    public InterpException(String s) {
        super(s);
    }

}
