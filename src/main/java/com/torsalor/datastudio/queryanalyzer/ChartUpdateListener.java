/*
 * Action listener that asks its ChartPanel to update the chart each time an action event arrives,
 * ignoring the event's contents.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ChartUpdateListener implements ActionListener {
    final ChartPanel outer;

    ChartUpdateListener(ChartPanel outer) {
        this.outer = outer;
    }

    @Override
    public void actionPerformed(ActionEvent eventObject) {
        outer.updateChart();
    }
}
