/*
 * Swing action that forwards every firing to its ActionHost's onAction, passing none of the event
 * along.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class HostAction extends AbstractAction {
    final ActionHost owner;

    HostAction(ActionHost owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.onAction();
    }
}
