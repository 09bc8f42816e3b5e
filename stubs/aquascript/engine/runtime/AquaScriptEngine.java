// Stand-in for the script host (not in this code): it hands the script text to a served JavaScript
// engine (Rhino) and reports what the script prints (its print(...) calls), its error and its
// completion to the listener or callback.
package aquascript.engine.runtime;

import aqua.script.engine.api.callback.AquaScriptCallback;
import aquascript.engine.runtime.api.listener.AquaScriptListener;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class AquaScriptEngine {

	public static void execute(String script, AquaScriptListener listener) {
		run(script, new ScriptOutput(listener, null));
	}

	public static void execute(String script, AquaScriptCallback callback) {
		run(script, new ScriptOutput(null, callback));
	}

	private static void run(String script, ScriptOutput out) {
		Context cx = Context.enter();
		try {
			Scriptable scope = cx.initStandardObjects();
			ScriptableObject.putProperty(scope, "out", Context.javaToJS(out, scope));
			cx.evaluateString(scope, "function print(s) { out.print(String(s) + '\\n'); }", "print", 1, null);
			cx.evaluateString(scope, script, "script", 1, null);
		} catch (RuntimeException e) {
			out.error(e);
			return;
		} finally {
			Context.exit();
		}
		out.completed();
	}
}
