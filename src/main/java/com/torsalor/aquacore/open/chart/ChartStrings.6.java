package com.torsalor.aquacore.open.chart;

import com.common.i18n.Messages;

// Chart text constants; most of them are looked up through the i18n messages.
public class ChartStrings {
    public static String chartTextD = Messages.get(decryptText("",
            15543),
            decryptText("",
            24000));
    public static String chartTextE = Messages.get(decryptText("",
            28299),
            decryptText("",
            10168));
    public static String chartTextF2 = decryptText("",
            53009);
    public static String chartTextG2 = Messages.get(decryptText("",
            20283),
            decryptText("",
            33219));
    public static String chartTextH2 = Messages.get(decryptText("",
            33853),
            decryptText("",
            42215));
    public static String chartTextI2 = decryptText("",
            37126);
    public static String chartTextJ2 = Messages.get(decryptText("",
            13749),
            decryptText("",
            23655));
    public static String chartTextK2 = Messages.get(decryptText("",
            11035),
            decryptText("",
            2973));
    public static String chartTextL2 = decryptText("",
            49643);
    public static String chartTextM2 = Messages.get(decryptText("",
            22807),
            decryptText("",
            13141));
    public static String chartTextN2 = Messages.get(decryptText("",
            20491),
            decryptText("",
            12));
    public static String chartTextO2 = decryptText("",
            1966);
    public static String chartTextP2 = Messages.get(decryptText("",
            39890),
            decryptText("",
            57606));
    public static String chartTextQ2 = Messages.get(decryptText("",
            56239),
            decryptText("",
            28997));
    public static String chartTextR2 = decryptText("",
            4770);
    public static String chartTextS2 = Messages.get(decryptText("",
            36812),
            decryptText("", 23682));
    public static String chartTextT2 = decryptText("",
            32337);
    public static String chartTextU2 = Messages.get(decryptText("",
            3683),
            decryptText("",
            13437));
    public static String chartTextV2 = Messages.get(decryptText("",
            41876),
            decryptText("",
            40651));
    public static String chartTextW2 = decryptText("",
            10312);
    public static String chartTextX2 = Messages.get(decryptText("",
            43580),
            decryptText("",
            59948));
}
