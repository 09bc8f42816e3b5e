/*
 * Defines one SQL dialect for the editor by extending SQLStdSyntax. It hands its dialect
 * identifier to the parent constructor. A static keyword map, shared by all instances, is
 * populated once when the class loads, via SQLStdSyntax.initKeywords.
 */
package com.torsalor.aquaeditor.sql;

import java.util.HashMap;

public class SQLSQLServerSyntax extends SQLStdSyntax {
    /**
     * One map for the whole class, filled in the static block before any instance exists.
     */
    public static final HashMap keyWords = new HashMap(50);

    static {
        SQLStdSyntax.initKeywords(decode("", 65015), keyWords);
    }

    public SQLSQLServerSyntax() {
        super("MSSQLSERVER2000");
    }

    // Restores a string literal stored in encoded form.
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char seed = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                // Indexes 0, 4, 8… supply the seed, and the three chars after each become key
                // minus seed minus char; for 12 input chars the builder's capacity is 12*3>>2 = 9,
                // matching the output length.
                if ((index & 3) == 0) {
                    seed = chars[index];
                } else {
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
