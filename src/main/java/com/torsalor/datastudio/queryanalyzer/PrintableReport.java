/*
 * Prints the table of PrintContext.activeHost, which must be set first, and returns any page
 * images written.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.io.File;
import java.util.List;

/**
 * Prints the grid of the active analyzer.
 */
class PrintableReport {

    List<File> print() {
        return new PrintTask(new TablePrinter(PrintContext.activeHost.table)).print();
    }
}
