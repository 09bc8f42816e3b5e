package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// Chart text strings: some are looked up through localized messages, others are decoded directly.
public class ChartStrings {

    public static String chartText012 =
            LocalizedMessages.get(decryptText("", 55200), decryptText("", 21626));
    public static String chartText022 = decryptText("", 59836);
    public static String chartText032 =
            LocalizedMessages.get(decryptText("", 63505), decryptText("", 1807));
    public static String chartText042 =
            LocalizedMessages.get(decryptText("", 43601), decryptText("", 38311));
    public static String chartText052 = decryptText("", 10380);
    public static String chartText062 =
            LocalizedMessages.get(decryptText("", 17123), decryptText("", 43753));
    public static String chartText072 =
            LocalizedMessages.get(decryptText("", 17655), decryptText("", 41774));
    public static String chartText082 = decryptText("", 59774);
    public static String chartText092 =
            LocalizedMessages.get(decryptText("", 31013), decryptText("", 57966));
    public static String chartText103 =
            LocalizedMessages.get(decryptText("", 44326), decryptText("", 64544));
    public static String chartText113 = decryptText("", 50987);
    public static String chartText123 =
            LocalizedMessages.get(decryptText("", 41224), decryptText("", 50796));
    public static String chartText134 =
            LocalizedMessages.get(decryptText("", 47552), decryptText("", 25230));
    public static String chartText144 = decryptText("", 27416);
    public static String chartText154 =
            LocalizedMessages.get(decryptText("", 21312), decryptText("", 18916));
    public static String chartText165 =
            LocalizedMessages.get(decryptText("", 49112), decryptText("", 6487));
    public static String chartText175 = decryptText("", 17944);
    public static String chartText185 =
            LocalizedMessages.get(decryptText("", 52547), decryptText("", 59664));
    public static String chartText195 =
            LocalizedMessages.get(decryptText("", 37047), decryptText("", 24832));
}
