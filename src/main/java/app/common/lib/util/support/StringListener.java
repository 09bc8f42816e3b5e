/*
 * A single-method callback that is handed one String at a time.
 */
package app.common.lib.util.support;

public interface StringListener {
	void stringReceived(String s);
}
