package com.torsalor.aquaeditor.sql;

/** What a completion offers: tables, columns or procedures. */
public enum SQLStdCompletionQuery$Mode {
    TABLE, COLUMN, PROCEDURE
}
