/*
 * Clears the screen first, then writes width characters on each row, between the calls to op_sc
 * and op_rc.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

/** Fills 24 rows of the screen with 'E' characters.
 */
final class ScreenFillAction implements AbstractInterp.Actor {

    public String action(AbstractInterp interp, char bak) {

	int width = interp.ops.op_get_width();

	interp.ops.op_cl();

	interp.ops.op_sc();
	// Rows run from 1 to 24, each starting at column 0; with a width of 80 this writes 1920
	// characters.
	for (int r = 1; r <= 24; ++r) {
	    interp.ops.op_cm(r, 0);
	    for (int c = 0; c < width; ++c) {
		interp.ops.op_char('E');
	    }
	}
	interp.ops.op_rc();
	return null;
    }
}
