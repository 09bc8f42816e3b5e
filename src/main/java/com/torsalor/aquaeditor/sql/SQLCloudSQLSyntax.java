/*
 * Standard SQL lexer built with the fixed key "GOOGLE_CLOUDSQL".
 */
package com.torsalor.aquaeditor.sql;

public class SQLCloudSQLSyntax extends SQLStdSyntax {
    public SQLCloudSQLSyntax() {
        super("GOOGLE_CLOUDSQL");
    }
}
