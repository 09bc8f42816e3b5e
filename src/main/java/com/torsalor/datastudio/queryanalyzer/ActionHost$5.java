/*
 * Scroll pane whose preferred size is computed from the host's table and its header, not from the
 * component it wraps.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

class ActionHost$5 extends JScrollPane {
    final ActionHost host;

    ActionHost$5(final ActionHost host, final Component component){
        super(component);
        this.host = host;
    }

    @Override
    public Dimension getPreferredSize() {
        // Width is the wider of header and table, and height is their sum, so a 300x20 header over
        // a 250x400 table gives 300x420.
        final Dimension preferredSize = host.table.getTableHeader().getPreferredSize();
        final Dimension preferredSize2 = host.table.getPreferredSize();
        return new Dimension(Math.max(preferredSize.width, preferredSize2.width), preferredSize.height + preferredSize2.height);
    }
}
