/*
 * A toolbar action with the fixed, unlocalized label "Chart" that opens the host's chart dialog
 * over the current result; the dialog it returns is not kept.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/** "Chart": the chart dialog over the rows of the result. */
class ChartDialogAction extends AbstractAction {
    final ActionHost owner;

    ChartDialogAction(ActionHost owner) {
        super("Chart");
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.showChartDialog();
    }
}
