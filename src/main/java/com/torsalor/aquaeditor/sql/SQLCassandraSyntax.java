/*
 * Standard SQL lexer built with the fixed key "APACHE_CASSANDRA".
 */
package com.torsalor.aquaeditor.sql;

public class SQLCassandraSyntax extends SQLStdSyntax {
    public SQLCassandraSyntax() {
        super("APACHE_CASSANDRA");
    }
}
