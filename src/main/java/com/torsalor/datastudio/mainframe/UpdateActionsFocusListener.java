/*
 * Refreshes the ObjectTreePanel's actions on every focus change of the component it listens to,
 * both when focus is gained and when it is lost.
 */
package com.torsalor.datastudio.mainframe;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class UpdateActionsFocusListener implements FocusListener {
    final ObjectTreePanel outer;

    UpdateActionsFocusListener(ObjectTreePanel outer) {
        this.outer = outer;
    }

    @Override
    public void focusLost(FocusEvent e) {
        outer.updateActions();
    }

    @Override
    public void focusGained(FocusEvent e) {
        outer.updateActions();
    }
}
