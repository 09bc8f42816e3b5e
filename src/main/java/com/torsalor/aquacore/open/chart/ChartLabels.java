package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

/**
 * Text shown in charts; some labels are looked up through {@link LocalizedMessages}.
 */
public class ChartLabels
{

   public static String chartLabelI = decryptText("", 28728);

   public static String chartLabelJ = LocalizedMessages.get(decryptText("", 7195), decryptText("", 10407));

   public static String chartLabelK = LocalizedMessages.get(decryptText("", 32181), decryptText("", 18781));

   public static String chartLabelL = decryptText("", 27793);

   public static String chartLabelM = LocalizedMessages.get(decryptText("", 18298), decryptText("", 30233));

   public static String chartLabelN = LocalizedMessages.get(decryptText("", 34757), decryptText("", 55488));

   public static String chartLabelO = decryptText("", 63560);

   public static String chartLabelP = LocalizedMessages.get(decryptText("", 9461), decryptText("", 37133));

   public static String chartLabelQ = LocalizedMessages.get(decryptText("", 46056), decryptText("", 26594));

   public static String chartLabelR = decryptText("", 60842);

   public static String chartLabelS = LocalizedMessages.get(decryptText("", 10762), decryptText("", 20868));

   public static String chartLabelT = LocalizedMessages.get(decryptText("", 20662), decryptText("", 8835));

   public static String chartLabelU = decryptText("", 37832);

   public static String chartLabelV = LocalizedMessages.get(decryptText("", 11173), decryptText("", 52615));

   public static String chartLabelW = LocalizedMessages.get(decryptText("", 10966), decryptText("", 12747));

   public static String chartLabelX = decryptText("", 58961);

   public static String chartLabelY = LocalizedMessages.get(decryptText("", 21710), decryptText("", 40696));

   public static String chartLabelZ = LocalizedMessages.get(decryptText("", 41984), decryptText("", 33887));

   public static String chartLabelWa = decryptText("", 31877);

   public static String chartLabelWb = LocalizedMessages.get(decryptText("", 40907), decryptText("", 44016));

   public static String chartLabelWc = LocalizedMessages.get(decryptText("", 15254), decryptText("", 25039));

   public static String chartLabelWd = decryptText("", 59553);

   public static String chartLabelWe = LocalizedMessages.get(decryptText("", 34894), decryptText("", 44981));

   public static String chartLabelWf = LocalizedMessages.get(decryptText("", 10594), decryptText("", 4381));

   public static String chartLabelWg = decryptText("", 43593);
}
