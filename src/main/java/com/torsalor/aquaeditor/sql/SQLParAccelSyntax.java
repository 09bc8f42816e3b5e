/*
 * The SQLStdSyntax lexer, run under the PARACCEL dialect name with its keyword lookup.
 */
package com.torsalor.aquaeditor.sql;

public class SQLParAccelSyntax extends SQLStdSyntax {
    public SQLParAccelSyntax() {
        super("PARACCEL");
    }
}
