/*
 * Selects the grid rows from start to end inclusive, clipped to the table, and scrolls the first
 * of them into view; the listener gives the path from the chart panel to the grid.
 */
package com.torsalor.datastudio.queryanalyzer;

import javax.swing.JTable;

/**
 * Selects in the grid the rows of a range of chart categories.
 */
class ChartSelectionRunnable implements Runnable {
    final ChartSelectionListener listener;
    final Integer start;
    final Integer end;

    ChartSelectionRunnable(ChartSelectionListener listener, Integer start, Integer end) {
        this.listener = listener;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        JTable table = listener.outer.host.table;
        // Clips the end to the last row: the range 3 to 20 on a 10-row grid selects 3 to 9. A
        // start past the end, or an empty grid (last is -1), selects nothing.
        int last = Math.min(end.intValue(), table.getRowCount() - 1);
        if (start.intValue() <= last) {
            table.setRowSelectionInterval(start.intValue(), last);
            table.scrollRectToVisible(table.getCellRect(start.intValue(), 0, true));
        }
    }
}
