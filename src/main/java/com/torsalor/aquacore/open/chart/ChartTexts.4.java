package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// Public static text fields, each set either directly from decryptText or
// through LocalizedMessages with a key and a default taken from decryptText.
public class ChartTexts {
    public static String localizedText110 = decryptText("",
                                                        36406);
    public static String localizedText27 = LocalizedMessages.get(decryptText(
                                                                             "",
                                                                             35301),
                                                                 decryptText(
                                                                             "",
                                                                             34411));
    public static String localizedText32 = LocalizedMessages.get(decryptText(
                                                                             "",
                                                                             44661),
                                                                 decryptText(
                                                                             "",
                                                                             4610));
    public static String localizedText42 = decryptText("",
                                                       27352);
    public static String localizedText52 = LocalizedMessages.get(decryptText(
                                                                             "",
                                                                             53197),
                                                                 decryptText(
                                                                             "",
                                                                             25047));
    public static String localizedText62 = LocalizedMessages.get(decryptText(
                                                                             "",
                                                                             30771),
                                                                 decryptText(
                                                                             "",
                                                                             27542));
    public static String localizedText72 = decryptText("",
                                                       29432);
    public static String localizedText82 = LocalizedMessages.get(decryptText(
                                                                             "",
                                                                             53704),
                                                                 decryptText(
                                                                             "",
                                                                             45251));
    public static String localizedText92 = LocalizedMessages.get(decryptText(
                                                                             "",
                                                                             6848),
                                                                 decryptText(
                                                                             "",
                                                                             45056));
    public static String localizedText102 = decryptText("",
                                                        38328);
    public static String localizedText112 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              63313),
                                                                  decryptText(
                                                                              "",
                                                                              40267));
    public static String localizedText122 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              6911),
                                                                  decryptText(
                                                                              "",
                                                                              20999));
    public static String localizedText132 = decryptText("",
                                                        3698);
    public static String width = LocalizedMessages.get(decryptText("",
                                                                   54913),
                                                       decryptText("",
                                                                   63682));
    public static String localizedText142 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              49614),
                                                                  decryptText(
                                                                              "",
                                                                              26638));
    public static String localizedText152 = decryptText("",
                                                        43161);
    public static String localizedText162 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              31234),
                                                                  decryptText(
                                                                              "",
                                                                              60973));
    public static String localizedText172 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              29397),
                                                                  decryptText(
                                                                              "",
                                                                              64831));
    public static String localizedText182 = decryptText("",
                                                        41338);
    public static String localizedText192 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              32893),
                                                                  decryptText(
                                                                              "",
                                                                              7196));
    public static String localizedText202 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              21941),
                                                                  decryptText(
                                                                              "",
                                                                              24646));
    public static String localizedText212 = decryptText("",
                                                        27045);
    public static String localizedText222 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              63334),
                                                                  decryptText(
                                                                              "",
                                                                              22949));
    public static String localizedText232 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              32625),
                                                                  decryptText(
                                                                              "",
                                                                              41829));
    public static String localizedText242 = decryptText("",
                                                        42879);
    public static String localizedText252 = LocalizedMessages.get(decryptText(
                                                                              "",
                                                                              28002),
                                                                  decryptText(
                                                                              "",
                                                                              43238));
    public static String localizedText26 = LocalizedMessages.get(decryptText(
                                                                             "",
                                                                             45347),
                                                                 decryptText(
                                                                             "",
                                                                             6227));
}
