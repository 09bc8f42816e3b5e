/*
 * Receives range selections from the chart and forwards each complete range to a
 * ChartSelectionRunnable queued on the Swing event thread.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.torsalor.aquacore.open.chart.RangeSelectionListener;

import javax.swing.SwingUtilities;

class ChartSelectionListener implements RangeSelectionListener {
    final ChartPanel outer;
    ChartSelectionListener(ChartPanel outer) {
        this.outer = outer;
    }

    @Override
    public void rangeSelected(Integer start, Integer end) {
        // A range missing either bound is dropped here, so the runnable this listener queues
        // always gets two bounds.
        if (start == null || end == null) {
            return;
        }

        SwingUtilities.invokeLater(new ChartSelectionRunnable(this, start, end));
    }
}
