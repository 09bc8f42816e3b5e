/*
 * Checked exception with only the default constructor, so it carries no message.
 */
package app.common.lib.util.support;

public class SimpleException extends Exception {
}
