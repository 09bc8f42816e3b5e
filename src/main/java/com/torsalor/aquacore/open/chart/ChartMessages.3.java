package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

public class ChartMessages {
    // Each value is either a decoded string or a localized message looked up by a decoded key with a decoded default.
    public static String textY = LocalizedMessages.get(decryptText("", 51085), decryptText("", 57241));

    public static String textZ = decryptText("", 22476);

    public static String textA = LocalizedMessages.get(decryptText("", 23110), decryptText("", 15372));

    public static String textB = LocalizedMessages.get(decryptText("", 36908), decryptText("", 23413));

    public static String textC = decryptText("", 19659);

    public static String textD = LocalizedMessages.get(decryptText("", 21793), decryptText("", 51757));

    public static String textE = LocalizedMessages.get(decryptText("", 44251), decryptText("", 15051));

    public static String textF = decryptText("", 32713);

    public static String alias = LocalizedMessages.get(decryptText("", 25255), decryptText("", 51278));

    public static String textG = LocalizedMessages.get(decryptText("", 15793), decryptText("", 47409));

    public static String textH = decryptText("", 6704);

    public static String textI = LocalizedMessages.get(decryptText("", 62430), decryptText("", 43775));

    public static String textJ = LocalizedMessages.get(decryptText("", 56251), decryptText("", 27724));

    public static String textK = decryptText("", 42236);

    public static String textL = LocalizedMessages.get(decryptText("", 28631), decryptText("", 15249));

    public static String textM = LocalizedMessages.get(decryptText("", 27906), decryptText("", 43612));

    public static String textN = decryptText("", 50957);

    public static String textO = LocalizedMessages.get(decryptText("", 47832), decryptText("", 39130));

    public static String textP = LocalizedMessages.get(decryptText("", 29840), decryptText("", 25033));

    public static String textQ = decryptText("", 48414);
}
