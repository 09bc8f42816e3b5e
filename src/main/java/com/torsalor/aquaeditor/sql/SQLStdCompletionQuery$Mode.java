/*
 * SQLObjectResultItem compares against COLUMN to add the table name to its label.
 */
package com.torsalor.aquaeditor.sql;

/** What a completion item names: a table or a column. */
public enum SQLStdCompletionQuery$Mode {
    TABLE, COLUMN
}
