package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusDelegatingComponent$1 implements FocusListener {
    final FocusDelegatingComponent this$0;

    FocusDelegatingComponent$1(FocusDelegatingComponent component) {
        this.this$0 = component;

    }

    @Override
    public void focusGained(FocusEvent e) {
        this.this$0.focusTarget.requestFocus();
    }

    @Override
    public void focusLost(FocusEvent e) {
    }
}
