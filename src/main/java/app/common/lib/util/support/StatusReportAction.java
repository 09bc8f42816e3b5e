/*
 * Terminal escape-sequence actor that asks the interpreter ops for a status report, passing -1,
 * and returns null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class StatusReportAction implements AbstractInterp.Actor {
	public String action(AbstractInterp interp, char finalChar) {
		interp.ops.op_status_report(-1);
		return null;
	}
}
