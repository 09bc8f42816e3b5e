/*
 * Runnable that calls refresh on its QueryAnalyzerPanel when run.
 */
package com.torsalor.datastudio.queryanalyzer;

class RefreshRunnable implements Runnable {
    final QueryAnalyzerPanel outer;

    RefreshRunnable(QueryAnalyzerPanel outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.refresh();
    }
}
