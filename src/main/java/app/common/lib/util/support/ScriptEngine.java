/*
 * Contract for a named scripting engine that formats source, runs it from a string, file or reader
 * within a ScriptSession, compiles it into a reusable CompiledScript, or runs it while sending
 * display output to a PrintWriter, reporting script errors as javax.script.ScriptException.
 */
package app.common.lib.util.support;

import java.io.File;
import java.io.PrintWriter;
import java.io.Reader;

import javax.script.ScriptException;

public interface ScriptEngine {

    public abstract String getName();
    public abstract String format(String script);
    public abstract int run(ScriptSession session, String script) throws ScriptException;
    public abstract int run(ScriptSession session, File scriptFile) throws ScriptException;
    public abstract int run(ScriptSession session, Reader input) throws ScriptException;
    public abstract CompiledScript compile(ScriptSession session, String script) throws ScriptException;
    public abstract boolean runWithWriter(ScriptSession session, String scriptText, PrintWriter displaySink) throws ScriptException;

}
