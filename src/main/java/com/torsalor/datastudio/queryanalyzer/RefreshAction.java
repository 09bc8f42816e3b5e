/*
 * Swing action that asks its ActionHost to refresh and ignores the event. No name or icon is set
 * in its constructor.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction extends AbstractAction {
    final ActionHost panel;

    RefreshAction(ActionHost panel){
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.refresh();
    }
}
