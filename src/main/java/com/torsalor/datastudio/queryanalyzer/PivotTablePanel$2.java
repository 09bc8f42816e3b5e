/*
 * Popup customizer for the pivot pane that clears the menu, targets popupMenuSupport at the pivot
 * pane, and then has the panel populate the menu.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.pivot.PivotTablePane;

import java.awt.Component;

import javax.swing.JPopupMenu;

class PivotTablePanel$2 implements PivotTablePane.PopupMenuCustomizer {
    final PivotTablePanel panel;

    PivotTablePanel$2(PivotTablePanel panel){
        this.panel = panel;
    }

    public void customize(JPopupMenu menu, Component component) {
        menu.removeAll();
        panel.popupMenuSupport.setTarget(panel._pivotTablePane);
        panel.populatePopupMenu(menu);
    }
}
