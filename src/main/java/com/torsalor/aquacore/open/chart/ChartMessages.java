package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

public class ChartMessages {

    public static String localizedTextH = LocalizedMessages.get(decryptText("",17269),decryptText("",3474));
    public static String localizedTextI = LocalizedMessages.get(decryptText("",28030),decryptText("",63677));
    public static String plainTextJ = decryptText("",34560);
    public static String localizedTextK = LocalizedMessages.get(decryptText("",56938),decryptText("",24016));
    public static String localizedTextL = LocalizedMessages.get(decryptText("",8799),decryptText("",13313));
    public static String plainTextM = decryptText("",58324);
    public static String localizedTextN = LocalizedMessages.get(decryptText("",26142),decryptText("",9722));
    public static String localizedTextO = LocalizedMessages.get(decryptText("",51915),decryptText("",47451));
    public static String plainTextP = decryptText("",26049);
    public static String localizedTextQ = LocalizedMessages.get(decryptText("",3226),decryptText("",27222));
    public static String localizedTextR = LocalizedMessages.get(decryptText("",46741),decryptText("",61220));
    public static String plainTextS = decryptText("",55309);
    public static String localizedTextT = LocalizedMessages.get(decryptText("",54526),decryptText("",64231));
    public static String localizedTextU = LocalizedMessages.get(decryptText("",7507),decryptText("",26350));
    public static String plainTextV = decryptText("",57964);
    public static String localizedTextW = LocalizedMessages.get(decryptText("",50208),decryptText("",19196));
    public static String localizedTextX = LocalizedMessages.get(decryptText("",21629),decryptText("",14705));
    public static String plainTextY = decryptText("",38412);
    public static String localizedTextZ = LocalizedMessages.get(decryptText("",40047),decryptText("",45711));
    public static String localizedTextA = LocalizedMessages.get(decryptText("",27999),decryptText("",14174));
    public static String plainTextB = decryptText("",7123);
    public static String localizedTextC = LocalizedMessages.get(decryptText("",32703),decryptText("",42975));
    public static String localizedTextD = LocalizedMessages.get(decryptText("",22314),decryptText("",42213));
    public static String plainTextE = decryptText("",50218);
}
