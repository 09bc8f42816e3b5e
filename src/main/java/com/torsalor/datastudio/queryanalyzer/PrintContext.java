/*
 * A static slot, null until it is set, from which PrintableReport takes the table to print.
 */
package com.torsalor.datastudio.queryanalyzer;

/**
 * The analyzer whose grid the print action prints.
 */
class PrintContext {
    static ActionHost activeHost;
}
