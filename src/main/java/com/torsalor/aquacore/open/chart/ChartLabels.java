/*
 * Holds chart text as public static strings that are filled in once, when the class is first
 * initialized. Each value comes from decryptText. Some values are taken from it directly. Others
 * decode two strings that are then passed to LocalizedMessages.get. decryptText reads only its own
 * arguments and no field, so the order in which the fields are declared does not change any value.
 */
package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

/**
 * Text shown in charts; some labels are looked up through {@link LocalizedMessages}.
 */
public class ChartLabels {
   /**
    * Stored exactly as decryptText returns it, with no lookup.
    */
   public static String chartLabelI = decryptText("", 28728);

   /**
    * Both arguments to LocalizedMessages.get are decoded first, each with its own key, and the
    * call's result is kept.
    */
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

    /**
     * These fields follow the same two patterns as the ones above: direct decoding or a decoded
     * lookup.
     */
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
    static String decryptText(String text, int key) {
        // An empty input skips the loop and returns this empty string. A null input throws
        // NullPointerException at text.length().
        String str = "";
        if (text.length() > 0) {
            // The value 0 here is never used, because index 0 always takes the first branch and
            // sets keyChar before any output character is computed.
            char keyChar = 0;
            char[] cs = text.toCharArray();
            // The capacity is three quarters of the input length. For example, 8 input characters
            // give 24 >> 2 = 6, which matches 2 key characters plus 6 output characters.
            StringBuilder builder = new StringBuilder(cs.length * 3 >> 2);
            for (int i = 0; i < cs.length; i++) {
                // For non-negative i this is the same as i % 4 == 0, so indices 0, 4, 8 and so on
                // reset the key character for the three indices that follow.
                if ((i & 3) == 0) {
                    keyChar = cs[i];
                } else {
                    // The subtraction is done in int and the cast keeps only the low 16 bits. For
                    // example, key 100, keyChar 10 and cs[i] 20 give 70, which is 'F'. A negative
                    // result wraps modulo 65536.
                    builder.append((char) (key - keyChar - cs[i]));
                }
            }
            str = builder.toString();
        }
        return str;
    }
}
