/*
 * Standard SQL lexer built with the fixed key "WINDOWS_AZURE".
 */
package com.torsalor.aquaeditor.sql;

public class SQLAzureSyntax extends SQLStdSyntax {
    public SQLAzureSyntax() {
        super("WINDOWS_AZURE");
    }
}
