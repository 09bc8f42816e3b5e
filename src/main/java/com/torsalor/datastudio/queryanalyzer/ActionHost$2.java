/*
 * Action listener that passes every action event on to its ActionHost's performAction and ignores
 * the event's contents.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionHost$2 implements ActionListener {
    final ActionHost host;

    ActionHost$2(ActionHost host){
        this.host = host;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        host.performAction();
    }
}
