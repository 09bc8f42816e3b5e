/*
 * Contract for logging a message either generally or to a given LogTarget.
 */
package app.common.lib.util.support;

public interface MessageLogger {

	void log(String message);

	void logTo(LogTarget monitorTarget, String data);

	void logTo(LogTarget statusTarget, String target, String message);

}
