/*
 * Standard SQL lexer built with the fixed key "APACHE_HBASE".
 */
package com.torsalor.aquaeditor.sql;

public class SQLHBaseSyntax extends SQLStdSyntax {
    public SQLHBaseSyntax() {
        super("APACHE_HBASE");
    }
}
