/*
 * Keeps a class-wide keyword map that is built once when the class loads and shared by all
 * instances. Each constructor call only passes the dialect label upward.
 */
package com.torsalor.aquaeditor.sql;

import java.util.HashMap;

public class SQLSybaseSyntax extends SQLStdSyntax {
    public static final HashMap keyWords = new HashMap(50);

    private static String decodeSybaseKeywords(String s, int displacement) {
        String result = "";
        if (s.length() > 0) {
            char ch = 0;
            char[] chars = s.toCharArray();
            StringBuilder sb = new StringBuilder(chars.length * 3 >> 2);
            for (int i = 0; i < chars.length; i++) {
                if ((i & 3) == 0) {
                    ch = chars[i];
                } else {
                    sb.append((char) (displacement - ch - chars[i]));
                }
            }
            result = sb.toString();
        }
        return result;
    }

    static {
        // Runs once at class load, before any constructor, so initKeywords has already received
        // keyWords when the first instance exists.
        initKeywords(decodeSybaseKeywords("", 41285), keyWords);
    }

    public SQLSybaseSyntax() {
        super("SYBASEASE125");
    }
}
