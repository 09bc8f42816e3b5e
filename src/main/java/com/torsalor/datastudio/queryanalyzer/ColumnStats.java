/*
 * Mutable holder that pairs a ratio and a count with a ComponentPrinter.
 */
package com.torsalor.datastudio.queryanalyzer;

class ColumnStats {
    double ratio;
    int count;
    final ComponentPrinter model;

    ColumnStats(ComponentPrinter model ){
        this.model = model;
    }
}
