/*
 * Same three void notifications, completion, a Throwable and printed text, in a separate package.
 */
package aquascript.engine.runtime.api.listener;

/**
 * Told what a running script prints, its error and its completion.
 */
public interface AquaScriptListener {

	void aquaScriptCompleted();

	void aquaScriptError(Throwable exception);

	void aquaScriptPrint(String text);
}
