/*
 * The SQLStdSyntax lexer, run under the NEO4J dialect name with its keyword lookup.
 */
package com.torsalor.aquaeditor.sql;

public class SQLNeo4jSyntax extends SQLStdSyntax {
    public SQLNeo4jSyntax() {
        super("NEO4J");
    }
}
