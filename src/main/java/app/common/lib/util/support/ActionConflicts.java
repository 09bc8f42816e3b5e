package app.common.lib.util.support;

import javax.swing.KeyStroke;

/**
 * An interface for a component that can compute the actions
 * whose key strokes conflict with a given key stroke.
 */
public interface ActionConflicts {
    /**
     * Returns names, not actions; whether none yields empty or null is up to implementers.
     */
    public String[] getConflictingActions(KeyStroke keyStroke);
}
