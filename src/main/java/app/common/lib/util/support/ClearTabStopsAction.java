package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

/** Clears tab stops, using the first numeric parameter or 0 if there is none.
 */
final class ClearTabStopsAction implements AbstractInterp.Actor {

    public String action(AbstractInterp interp, char bak) {
	// Without a numeric parameter 0 is passed; otherwise only the first number is read.
	if (interp.noNumber()) {
	    interp.ops.op_clear_tabstops(0);
	} else {
	    interp.ops.op_clear_tabstops(interp.numberAt(0));
	}
	return null;
    }
}
