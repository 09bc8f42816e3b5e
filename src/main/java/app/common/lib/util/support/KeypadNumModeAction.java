/*
 * Terminal escape-sequence actor that puts the keypad into numeric mode through the interpreter
 * ops and returns null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class KeypadNumModeAction implements AbstractInterp.Actor {
	public String action(AbstractInterp interp, char finalChar) {
		interp.ops.op_keypad_nummode();
		return null;
	}
}
