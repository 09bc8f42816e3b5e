/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package app.common.lib.util.support;

public class ProcessException extends Exception {
    public ProcessException(String message) {
    	super(message);
    }
}
