package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;
import com.common.i18n.Localizer;

public class ChartTexts {
    public static final String[] localizedTexts = {
            Localizer.toLocal(decryptText("", 438)),
            Localizer.toLocal(decryptText("", 11340)),
            Localizer.toLocal(decryptText("", 40006)),
            Localizer.toLocal(decryptText("", 35854)),
            Localizer.toLocal(decryptText("", 38586)),
            Localizer.toLocal(decryptText("", 16066)),
            Localizer.toLocal(decryptText("", 15051)),
            Localizer.toLocal(decryptText("", 45531))
    };
    public static String localizedText1 = LocalizedMessages.get(decryptText("",42907),decryptText("",38344));
    public static String localizedText2 = LocalizedMessages.get(decryptText("",49245),decryptText("",8653));
    public static String localizedText3 = LocalizedMessages.get(decryptText("",18338),decryptText("",53843));
    public static String localizedText4 = LocalizedMessages.get(decryptText("",10991),decryptText("",62985));
    public static String localizedText5 = LocalizedMessages.get(decryptText("",12436),decryptText("",62989));
    public static String localizedText6 = LocalizedMessages.get(decryptText("",27837),decryptText("",1662));
    public static String localizedText7 = LocalizedMessages.get(decryptText("",6853),decryptText("",50949));
    public static String localizedText8 = LocalizedMessages.get(decryptText("",6419),decryptText("",45735));
    public static String localizedText9 = LocalizedMessages.get(decryptText("",44947),decryptText("",47049));
    public static String localizedText10 = LocalizedMessages.get(decryptText("",13651),decryptText("",60577));
    public static String localizedText11 = LocalizedMessages.get(decryptText("",57175),decryptText("",49566));
    public static String localizedText12 = LocalizedMessages.get(decryptText("",52966),decryptText("",42173));
    public static String localizedText13 = LocalizedMessages.get(decryptText("",24309),decryptText("",24187));
    public static String localizedText14 = LocalizedMessages.get(decryptText("",19421),decryptText("",5822));
    public static String localizedText15 = decryptText("",12388);
    public static String localizedText16 = LocalizedMessages.get(decryptText("",23542),decryptText("",43456));
    public static String localizedText17 = LocalizedMessages.get(decryptText("",708),decryptText("",4634));
    public static String localizedText18 = decryptText("",27616);
    public static String localizedText19 = LocalizedMessages.get(decryptText("",39831),decryptText("",5161));
    public static String localizedText20 = LocalizedMessages.get(decryptText("",50160),decryptText("",38310));
    public static String localizedText21 = decryptText("",2121);
    public static String localizedText22 = LocalizedMessages.get(decryptText("",62824),decryptText("",56532));
    public static String localizedText23 = LocalizedMessages.get(decryptText("",42334),decryptText("",23407));
    public static String localizedText24 = decryptText("",644);
    public static String localizedText25 = LocalizedMessages.get(decryptText("",45757),decryptText("",8607));
}
