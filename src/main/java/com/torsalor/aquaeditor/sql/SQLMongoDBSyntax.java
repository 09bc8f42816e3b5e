/*
 * The SQLStdSyntax lexer, run under the MONGODB dialect name with its keyword lookup.
 */
package com.torsalor.aquaeditor.sql;

public class SQLMongoDBSyntax extends SQLStdSyntax {
    public SQLMongoDBSyntax() {
        super("MONGODB");
    }
}
