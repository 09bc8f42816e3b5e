/*
 * Declares a terminal actor that calls op_bc with a count of 1 on every call and returns null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class OpBcAction implements AbstractInterp.Actor {

    public String action(AbstractInterp interp, char bak) {
	interp.ops.op_bc(1);
	return null;
    }
}
