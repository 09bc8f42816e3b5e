/*
 * Standard SQL lexer built with the fixed key "APACHE_HIVE".
 */
package com.torsalor.aquaeditor.sql;

public class SQLHiveSyntax extends SQLStdSyntax {
    public SQLHiveSyntax() {
        super("APACHE_HIVE");
    }
}
