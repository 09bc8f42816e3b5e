/*
 * Standard SQL lexer built with the fixed key "GREENPLUM".
 */
package com.torsalor.aquaeditor.sql;

public class SQLGreenplumSyntax extends SQLStdSyntax {
    public SQLGreenplumSyntax() {
        super("GREENPLUM");
    }
}
