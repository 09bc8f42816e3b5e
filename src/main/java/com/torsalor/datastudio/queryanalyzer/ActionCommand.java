/*
 * Swing action that shows the given name and icon and, when fired, calls performAction on its
 * owning ActionHost.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ActionCommand extends AbstractAction {
    final ActionHost owner;

    ActionCommand(ActionHost owner, String name, Icon icon) {
        super(name, icon);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.performAction();
    }
}
