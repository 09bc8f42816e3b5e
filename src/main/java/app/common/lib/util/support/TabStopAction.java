/*
 * Terminal escape-sequence actor that sets a tab stop through the interpreter ops and returns
 * null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class TabStopAction implements AbstractInterp.Actor {
	public String action(AbstractInterp interp, char finalChar) {
		interp.ops.op_set_tabstop();
		return null;
	}
}
