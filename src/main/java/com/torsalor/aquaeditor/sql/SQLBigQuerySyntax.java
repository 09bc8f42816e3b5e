/*
 * Standard SQL lexer built with the fixed key "GOOGLE_BIGQUERY".
 */
package com.torsalor.aquaeditor.sql;

public class SQLBigQuerySyntax extends SQLStdSyntax {
    public SQLBigQuerySyntax() {
        super("GOOGLE_BIGQUERY");
    }
}
