package com.torsalor.aquaeditor.sql;

/** What a completion item names: a table, a column or a procedure. */
public enum SQLStdCompletionQuery$Mode {
    TABLE, COLUMN, PROCEDURE
}
