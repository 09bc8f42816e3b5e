// Part of the script-host stand-in (see AquaScriptEngine): hands the script's output on to the
// listener or the callback.
package aquascript.engine.runtime;

import aqua.script.engine.api.callback.AquaScriptCallback;
import aquascript.engine.runtime.api.listener.AquaScriptListener;

public class ScriptOutput {

	private final AquaScriptListener listener;
	private final AquaScriptCallback callback;

	ScriptOutput(AquaScriptListener listener, AquaScriptCallback callback) {
		this.listener = listener;
		this.callback = callback;
	}

	public void print(String text) {
		if (listener != null) {
			listener.aquaScriptPrint(text);
		} else {
			callback.aquaScriptPrint(text);
		}
	}

	void error(Throwable e) {
		if (listener != null) {
			listener.aquaScriptError(e);
		} else {
			callback.aquaScriptError(e);
		}
	}

	void completed() {
		if (listener != null) {
			listener.aquaScriptCompleted();
		} else {
			callback.aquaScriptCompleted();
		}
	}
}
