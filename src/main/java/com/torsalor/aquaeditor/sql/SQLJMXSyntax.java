/*
 * Standard SQL lexer built with the fixed key "JMX".
 */
package com.torsalor.aquaeditor.sql;

public class SQLJMXSyntax extends SQLStdSyntax {
    public SQLJMXSyntax() {
        super("JMX");
    }
}
