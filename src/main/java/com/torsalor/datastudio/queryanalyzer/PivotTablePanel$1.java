/*
 * Pivot-pane popup customizer that discards the menu's existing items, points the panel's
 * popupMenuSupport at the pivot pane, and then lets the panel refill the menu.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.pivot.PivotTablePane;

import java.awt.Component;

import javax.swing.JPopupMenu;

class PivotTablePanel$1 implements PivotTablePane.PopupMenuCustomizer {
    final PivotTablePanel panel;

    PivotTablePanel$1(PivotTablePanel panel){
        this.panel = panel;
    }

    public void customize(JPopupMenu menu, Component component) {
        menu.removeAll();
        panel.popupMenuSupport.setTarget(panel._pivotTablePane);
        panel.populatePopupMenu(menu);
    }
}
