package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

/** Moves the cursor back by the given number of tabstops, 1 if none is given.
 */
final class CursorBacktabAction implements AbstractInterp.Actor {

    public String action(AbstractInterp interp, char bak) {
	// Defaults to 1 tabstop when no number is given, and ignores any numbers after the first.
	interp.ops.op_cursor_backtabs(interp.noNumber() ? 1 :
		interp.numberAt(0));
		return null;
    }
}
