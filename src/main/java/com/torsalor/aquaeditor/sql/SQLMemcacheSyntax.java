/*
 * Lexes SQL for the MEMCACHE dialect; all lexing is inherited from SQLStdSyntax.
 */
package com.torsalor.aquaeditor.sql;

public class SQLMemcacheSyntax extends SQLStdSyntax {
    public SQLMemcacheSyntax() {
        super("MEMCACHE");
    }
}
