/*
 * Terminal interpreter action that asks the interpreter's ops to report the terminal type,
 * ignoring the character and returning null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

final class ReportTerminalTypeActor implements AbstractInterp.Actor {
    @Override
    public String action(final AbstractInterp interp, final char ch) {
        interp.ops.op_report_terminal_type();
        return null;
    }
}
