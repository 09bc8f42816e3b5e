/*
 * Terminal interpreter action that asks the interpreter's ops to pause transmission, ignoring the
 * character and returning null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class PauseTransmissionActor implements AbstractInterp.Actor {
    @Override
    public String action(final AbstractInterp interp, final char ch) {
        interp.ops.op_pause_transmission();
        return null;
    }
}
