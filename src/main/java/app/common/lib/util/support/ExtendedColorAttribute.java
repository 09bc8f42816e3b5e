/*
 * Terminal-emulator SGR attribute actor that sends 256-colour foreground (38;5) and background
 * (48;5) sequences to the interpreter ops colour setters and hands any other attribute to the
 * inherited handler.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;
import org.netbeans.lib.terminalemulator.InterpANSI;

class ExtendedColorAttribute extends InterpANSI.InterpTypeANSI.ACT_ATTR {

	// handles the "38;5;n" (foreground) and "48;5;n" (background) colour forms
	@Override
	public String action(AbstractInterp interp, char finalChar) {
		if (interp.nNumbers() == 2
				&& (interp.numberAt(0) == 38 && interp.numberAt(1) == 5)) {
			interp.ops.op_set_fg_color(interp.numberAt(2));
			return null;
		} else if (interp.nNumbers() == 2
				&& (interp.numberAt(0) == 48 && interp.numberAt(1) == 5)) {
			interp.ops.op_set_bg_color(interp.numberAt(2));
			return null;
		}
		// Standard SGR handling covers the ordinary codes, for example 1 for bold or 31 for a red
		// foreground.
		return super.action(interp, finalChar);
	}

}
