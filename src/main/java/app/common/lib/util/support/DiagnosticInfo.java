/*
 * Mutable record of a diagnostic: file, line, column, method, code, cause, source and text.
 */
package app.common.lib.util.support;

public class DiagnosticInfo {

	public int line;
	public String method;
	public int code;
	public DiagnosticCause cause;
	public String source;
	public String detail;
	public String _message;
	public String file;
	public int column;

}
