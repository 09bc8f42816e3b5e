/*
 * A focusable border-layout panel that listens to its own focus; setFocusable(true) is what lets
 * it receive focus events at all.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel that hands the focus it gains on to its target component.
 */
public class FocusDelegatingComponent extends JPanel {
    final Component focusTarget;

    public FocusDelegatingComponent(Component focusTarget) {
        super(new BorderLayout());
        this.focusTarget = focusTarget;
        setFocusable(true);
        addFocusListener(new FocusDelegatingComponent$1(this));
    }
}
