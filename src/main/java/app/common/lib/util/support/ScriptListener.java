/*
 * Receives printed script output, an error as a Throwable, and a completion notice.
 */
package app.common.lib.util.support;

public interface ScriptListener {
    void aquaScriptPrint(final String p0);

    void aquaScriptError(final Throwable p0);

    void aquaScriptCompleted();
}
