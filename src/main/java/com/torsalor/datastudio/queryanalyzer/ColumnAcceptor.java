package com.torsalor.datastudio.queryanalyzer;

import javax.swing.JTable;

/**
 * Decides whether a table is accepted.
 */
public interface ColumnAcceptor {

    /**
     * Acceptance method
     *
     * @param targetTable - the target table
     * @return true if the table is accepted
     */
    boolean accepts(JTable targetTable);

}
