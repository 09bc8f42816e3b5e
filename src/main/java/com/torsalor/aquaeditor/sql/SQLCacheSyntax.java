/*
 * Standard SQL lexer built with the fixed key "CACHE".
 */
package com.torsalor.aquaeditor.sql;

public class SQLCacheSyntax extends SQLStdSyntax {
    public SQLCacheSyntax() {
        super("CACHE");
    }
}
