/*
 * Callback contract for code that handles AWT components one at a time.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Component;

public interface ComponentVisitor {
    void visit(Component component);
}
