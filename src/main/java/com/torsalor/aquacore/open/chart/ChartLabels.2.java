package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// Chart label strings, decoded when the class loads.
public class ChartLabels {
    public static String titleLabel = LocalizedMessages.get(decryptText("", 6030), decryptText("", 27108));
    public static String subtitleLabel = LocalizedMessages.get(decryptText("", 15303), decryptText("", 17386));
    public static String axisLabel = decryptText("", 45568);
    public static String legendLabel = LocalizedMessages.get(decryptText("", 44070), decryptText("", 46912));
    public static String tooltipLabel = LocalizedMessages.get(decryptText("", 59), decryptText("", 37099));
    public static String gridLabel = decryptText("", 64947);
    public static String footerLabel = LocalizedMessages.get(decryptText("", 30853), decryptText("", 42124));
    public static String headerLabel = LocalizedMessages.get(decryptText("", 39823), decryptText("", 10269));
    public static String unitLabel = decryptText("", 52716);
    public static String rangeLabel = LocalizedMessages.get(decryptText("", 17376), decryptText("", 50180));
    public static String seriesLabel = LocalizedMessages.get(decryptText("", 42328), decryptText("", 25092));
    public static String emptyLabel = decryptText("", 33420);
    public static String valueLabel = LocalizedMessages.get(decryptText("", 41609), decryptText("", 36379));
    public static String noteLabel = LocalizedMessages.get(decryptText("", 39129), decryptText("", 32943));

    // Every fourth character is a key character; each of the following three
    // decodes as (key - keyChar - encodedChar).
    private static String decryptText(String text, int key) {
        String str = "";
        if (text.length() > 0) {
            char keyChar = 0;
            char[] cs = text.toCharArray();
            StringBuilder builder = new StringBuilder(cs.length * 3 >> 2);
            for (int i = 0; i < cs.length; i++) {
                if ((i & 3) == 0) {
                    keyChar = cs[i];
                } else {
                    builder.append((char) (key - keyChar - cs[i]));
                }
            }
            str = builder.toString();
        }
        return str;
    }

}
