/*
 * Focus listener that passes focus straight on to the component's focusTarget whenever the
 * listened component gains it. Losing focus does nothing.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusDelegatingComponent$1 implements FocusListener {
    final FocusDelegatingComponent component;

    FocusDelegatingComponent$1(FocusDelegatingComponent component) {
        this.component = component;

    }

    @Override
    public void focusGained(FocusEvent e) {
        this.component.focusTarget.requestFocus();
    }

    @Override
    public void focusLost(FocusEvent e) {
    }
}
