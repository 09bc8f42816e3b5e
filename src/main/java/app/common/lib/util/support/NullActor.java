/*
 * Terminal interpreter actor that does nothing for any character and returns null.
 */
package app.common.lib.util.support;

import org.netbeans.lib.terminalemulator.AbstractInterp;

/**
 * Actor that does nothing.
 */
final class NullActor implements AbstractInterp.Actor {

    public String action(org.netbeans.lib.terminalemulator.AbstractInterp interp, char c) {
        return null;
    }
}
