package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// Public chart text fields, each either looked up in the localized messages or
// decoded directly from a literal.
public class ChartTexts {
    public static String chartText1 = LocalizedMessages.get(decryptText("",
            53508),
            decryptText("",
            6563));

    public static String chartText2 = decryptText("",
            65369);

    public static String chartText3 = LocalizedMessages.get(decryptText("",
            19255),
            decryptText("",
            27526));

    public static String chartText4 = LocalizedMessages.get(decryptText("",
            28567),
            decryptText("",
            46877));

    public static String chartText5 = decryptText("",
            42686);

    public static String chartText6 = LocalizedMessages.get(decryptText("",
            44179),
            decryptText("",
            37572));

    public static String chartText7 = LocalizedMessages.get(decryptText("",
            17499),
            decryptText("",
            40087));

    public static String chartText8 = decryptText("",
            28005);

    public static String chartText9 = LocalizedMessages.get(decryptText("",
            35698),
            decryptText("",
            20538));

    public static String chartText10 = LocalizedMessages.get(decryptText("",
            21137),
            decryptText("",
            57838));

    public static String chartText11 = decryptText("",
            63148);

    public static String chartText12 = LocalizedMessages.get(decryptText("",
            15071),
            decryptText("",
            5607));

    public static String chartText13 = LocalizedMessages.get(decryptText("",
            15002),
            decryptText("",
            51003));

    public static String chartText14 = decryptText("",
            54454);

    public static String chartText15 = LocalizedMessages.get(decryptText("",
            6777),
            decryptText("",
            53617));

    public static String chartText16 = LocalizedMessages.get(decryptText("",
            43654),
            decryptText("",
            32328));

    public static String chartText17 = decryptText("",
            12240);

    public static String chartText18 = LocalizedMessages.get(decryptText("",
            48655), decryptText("", 19005)
    );

    public static String chartText19 = LocalizedMessages.get(decryptText("",
            65034),
            decryptText("",
            55077));

    public static String chartText20 = decryptText("",
            48140);

    public static String chartText21 = LocalizedMessages.get(decryptText("",
            24414),
            decryptText("",
            6282));

    public static String chartText22 = LocalizedMessages.get(decryptText("",
            4091),
            decryptText("",
            64426));

}
