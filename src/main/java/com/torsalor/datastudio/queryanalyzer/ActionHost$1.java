/*
 * Swing action, built with a name and an icon, that prints a report on behalf of one ActionHost.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class ActionHost$1 extends AbstractAction {
    final PrintableReport report;
    final ActionHost host;

    ActionHost$1(ActionHost host, String name, Icon icon, PrintableReport report){
        super(name, icon);
        this.host = host;
        this.report = report;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Records the host in the static PrintContext.activeHost before printing. The field is
        // shared by every instance and keeps whichever host printed last.
        PrintContext.activeHost = host;
        report.print();
    }
}
