/*
 * Holds the component that popup menu actions act on; each set replaces the previous one.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Component;

/**
 * The component that a popup menu's items act on.
 */
class PopupMenuSupport {
    Component target;

    void setTarget(Component target) {
        this.target = target;
    }
}
