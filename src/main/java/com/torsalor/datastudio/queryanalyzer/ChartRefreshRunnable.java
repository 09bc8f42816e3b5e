/*
 * Runnable that rebuilds chart data from its ChartPanel and hands the result to that panel's chart
 * component.
 */
package com.torsalor.datastudio.queryanalyzer;

class ChartRefreshRunnable implements Runnable {
    final ChartPanel outer;

    ChartRefreshRunnable(ChartPanel outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.chartComponent.refresh( outer.createChartData() );
    }
}
