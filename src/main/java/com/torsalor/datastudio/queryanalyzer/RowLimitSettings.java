/*
 * Reads and writes a row limit through OptionSettings, with each property key produced by the
 * private decode routine. getRowLimit passes 200 as the default value to getPropertyInteger and
 * returns the Integer it gives back.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.torsalor.datastudio.options.OptionSettings;

public class RowLimitSettings {
    public void setRowLimit(int rowLimit) {
        OptionSettings.setProperty(decode("", 30440), rowLimit);
    }

    public Integer getRowLimit() {
        return OptionSettings.getPropertyInteger(decode("", 45634), 200);
    }

    // Every fourth char is a key; the chars after it are offset by key and the given number
    private static String decode(String nope, int hackey) {
        String string = "";
        if (nope.length() > 0) {
            char ae[] = nope.toCharArray();
            // Uses the same scheme as the LocalizedStrings decode: one key every fourth char, and
            // three quarters of the input length as capacity.
            int i = ae.length * 3 >> 2;
            StringBuilder stringbuilder = new StringBuilder(i);
            char c = '\0';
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
