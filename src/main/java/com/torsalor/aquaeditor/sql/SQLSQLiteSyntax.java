/*
 * Describes one SQL dialect for the editor as a subclass of SQLStdSyntax. The constructor passes a
 * dialect identifier upward. A keyword map shared by the class is filled once at class load by
 * SQLStdSyntax.initKeywords.
 */
package com.torsalor.aquaeditor.sql;

import java.util.HashMap;

public class SQLSQLiteSyntax extends SQLStdSyntax {
    /**
     * Sized for 100 entries; the static block fills it once for every instance.
     */
    public static final HashMap keyWords = new HashMap(100);

    static {
        SQLStdSyntax.initKeywords(decode("", 15322), keyWords);
    }

    public SQLSQLiteSyntax() {
        super("SQLITE");
    }

    // Restores a string literal stored in encoded form.
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char seed = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                // Each group of four chars starts with a seed, and the three after it map to key
                // minus seed minus char; with key 50, seed 5 and char 3 the result is char 42.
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
