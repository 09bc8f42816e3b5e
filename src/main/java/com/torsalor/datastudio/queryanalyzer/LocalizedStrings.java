/*
 * Holds fifteen localized texts, each resolved once during class initialization by a call to
 * LocalizedMessages.get. Both arguments to every lookup come from the private decode routine,
 * applied to a string and a number. The fields are final, so lookups never repeat after loading,
 * and later changes inside LocalizedMessages are not seen.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.common.i18n.LocalizedMessages;

public class LocalizedStrings {
    public static final String localizedText01;
    public static final String localizedText02;
    public static final String localizedText03;
    public static final String localizedText04;
    public static final String localizedText05;
    public static final String localizedText06;
    public static final String localizedText07;
    public static final String localizedText08;
    public static final String localizedText09;
    public static final String localizedText10;
    public static final String localizedText11;
    public static final String localizedText12;
    public static final String localizedText13;
    public static final String localizedText14;
    public static final String localizedText15;

    static {
        // The fields are filled in the order of this block; an exception from any lookup or decode
        // fails class initialization, and every field is lost with it.
        localizedText01 = LocalizedMessages.get(
            decode("", 2054),
            decode("", 32818)
        );
        localizedText02 = LocalizedMessages.get(
            decode("", 8143),
            decode("", 56405)
        );
        localizedText03 = LocalizedMessages.get(
            decode("", 43123),
            decode("", 53422)
        );
        localizedText04 = LocalizedMessages.get(
            decode("", 607),
            decode("", 60608)
        );
        localizedText05 = LocalizedMessages.get(
            decode("", 36068),
            decode("", 38914)
        );
        localizedText06 = LocalizedMessages.get(
            decode("", 53836),
            decode("", 15753)
        );
        localizedText07 = LocalizedMessages.get(
            decode("", 49176),
            decode("", 41758)
        );
        localizedText08 = LocalizedMessages.get(
            decode("", 49912),
            decode("", 8571)
        );
        localizedText09 = LocalizedMessages.get(
            decode("", 54083),
            decode("", 38134)
        );
        localizedText10 = LocalizedMessages.get(
            decode("", 44756),
            decode("", 1317)
        );
        localizedText11 = LocalizedMessages.get(
            decode("", 12499),
            decode("", 9079)
        );
        localizedText12 = LocalizedMessages.get(
            decode("", 47880),
            decode("", 18645)
        );
        localizedText13 = LocalizedMessages.get(
            decode("", 39809),
            decode("", 36943)
        );
        localizedText14 = LocalizedMessages.get(
            decode("", 5257),
            decode("", 53596)
        );
        localizedText15 = LocalizedMessages.get(
            decode("", 28297),
            decode("", 17787)
        );
    }

    // Every fourth char is a key; the chars after it are offset by key and the given number
    private static String decode(String nope, int hackey) {
        String string = "";
        if (nope.length() > 0) {
            char ae[] = nope.toCharArray();
            // Capacity is three quarters of the input length, because one char in every four is a
            // key and is never output; an 8-char input reserves 6.
            int i = ae.length * 3 >> 2;
            StringBuilder stringbuilder = new StringBuilder(i);
            // The starting value of c is never used, because index 0 is a key position and
            // overwrites it before any char is emitted.
            char c = '\0';
            // Positions 0, 4, 8 and so on set the key c, and each of the three chars after a key
            // is emitted as hackey minus c minus that char. The cast keeps only the low 16 bits,
            // so the result wraps. For example, hackey 100, key 10 and char 30 give char 60.
            for (int j = 0; j < ae.length; j++)
                if ((j & 3) == 0)
                    c = ae[j];
                else
                    stringbuilder.append((char) (hackey - c - ae[j]));

            string = stringbuilder.toString();
        }
        return string;
    }
}
