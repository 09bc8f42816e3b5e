/*
 * Swing action with a name and an icon that calls print on its PrintTask each time it is fired.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class PrintAction extends AbstractAction {
    final PrintTask printTask;
    final PrintActionHost outer;

    PrintAction(PrintActionHost outer,
                String name,
                Icon icon,
                PrintTask printTask) {
        super(name,
              icon);
        this.outer = outer;
        this.printTask = printTask;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The event's details are ignored; every firing calls print on the same task again.
        printTask.print();
    }
}
