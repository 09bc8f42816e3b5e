/*
 * Checked exception declaring nothing itself; only the implicit no-argument constructor exists.
 */
package app.common.lib.util.support;

public class WriteException extends Exception {
}
