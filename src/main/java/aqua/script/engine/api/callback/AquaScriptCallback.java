/*
 * Three void callbacks: one for completion, one receiving a Throwable, and one receiving printed
 * text.
 */
package aqua.script.engine.api.callback;

/**
 * Called back when a script has run: its completion, its error and what it prints.
 */
public interface AquaScriptCallback {

	void aquaScriptCompleted();

	void aquaScriptError(Throwable e);

	void aquaScriptPrint(String msg);
}
