/*
 * Terminal interpreter actor that calls op_ae on the interpreter's ops, returning null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class OpAeActor implements AbstractInterp.Actor {

	public String action(org.netbeans.lib.terminalemulator.AbstractInterp interp, char c) {
		interp.ops.op_ae();
		return null;
	}
	
}
