/*
 * Builds a fixed set of chart text strings once, when the class is first initialized, and exposes
 * them as public static fields for other code to read. Every value starts from
 * ChartLabels.decryptText, called with an empty string and an int. Most fields then pass two such
 * results, in order, as the two arguments of LocalizedMessages.get. Some fields keep a single
 * decryptText result as it is. The eight array entries go through Localizer.toLocal instead.
 * Nothing here reads another field, so each value depends only on its own calls and on whatever
 * state those helpers hold while this class initializes.
 */
package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;
import com.common.i18n.Localizer;

/**
 * Has only static members, so callers read the fields through the class name and never need an
 * instance. The JVM runs the field initializers once per class loader, top to bottom in
 * declaration order, on first active use of the class. If any decryptText, get or toLocal call
 * throws, that first use fails with ExceptionInInitializerError, and later uses of the class fail
 * with NoClassDefFoundError. Because the values are fixed at that moment, a later change in the
 * state the helpers use does not reach them, and nothing in this class recomputes them.
 */
public class ChartTexts {
    /**
     * Holds eight entries, valid indexes 0 to 7, and any other index throws
     * ArrayIndexOutOfBoundsException. Only the array reference is final: elements can still be
     * replaced through this public field, and any caller that does so changes the value for every
     * reader. These entries go through Localizer.toLocal with one decryptText result each, unlike
     * the two-argument LocalizedMessages.get form used by most fields below.
     */
    public static final String[] localizedTexts = {
            Localizer.toLocal(ChartLabels.decryptText("", 438)),
            Localizer.toLocal(ChartLabels.decryptText("", 11340)),
            Localizer.toLocal(ChartLabels.decryptText("", 40006)),
            Localizer.toLocal(ChartLabels.decryptText("", 35854)),
            Localizer.toLocal(ChartLabels.decryptText("", 38586)),
            Localizer.toLocal(ChartLabels.decryptText("", 16066)),
            Localizer.toLocal(ChartLabels.decryptText("", 15051)),
            Localizer.toLocal(ChartLabels.decryptText("", 45531))
    };
    /**
     * Java evaluates method arguments left to right, so the first decryptText call finishes before
     * the second, and both finish before LocalizedMessages.get runs. The same two-call form
     * repeats unchanged through localizedText14. Swapping the two int arguments of any field swaps
     * the arguments handed to get and changes its result.
     */
    public static String localizedText1 = LocalizedMessages.get(ChartLabels.decryptText("",42907),ChartLabels.decryptText("",38344));
    public static String localizedText2 = LocalizedMessages.get(ChartLabels.decryptText("",49245),ChartLabels.decryptText("",8653));
    public static String localizedText3 = LocalizedMessages.get(ChartLabels.decryptText("",18338),ChartLabels.decryptText("",53843));
    public static String localizedText4 = LocalizedMessages.get(ChartLabels.decryptText("",10991),ChartLabels.decryptText("",62985));
    public static String localizedText5 = LocalizedMessages.get(ChartLabels.decryptText("",12436),ChartLabels.decryptText("",62989));
    public static String localizedText6 = LocalizedMessages.get(ChartLabels.decryptText("",27837),ChartLabels.decryptText("",1662));
    public static String localizedText7 = LocalizedMessages.get(ChartLabels.decryptText("",6853),ChartLabels.decryptText("",50949));
    public static String localizedText8 = LocalizedMessages.get(ChartLabels.decryptText("",6419),ChartLabels.decryptText("",45735));
    public static String localizedText9 = LocalizedMessages.get(ChartLabels.decryptText("",44947),ChartLabels.decryptText("",47049));
    public static String localizedText10 = LocalizedMessages.get(ChartLabels.decryptText("",13651),ChartLabels.decryptText("",60577));
    public static String localizedText11 = LocalizedMessages.get(ChartLabels.decryptText("",57175),ChartLabels.decryptText("",49566));
    public static String localizedText12 = LocalizedMessages.get(ChartLabels.decryptText("",52966),ChartLabels.decryptText("",42173));
    public static String localizedText13 = LocalizedMessages.get(ChartLabels.decryptText("",24309),ChartLabels.decryptText("",24187));
    public static String localizedText14 = LocalizedMessages.get(ChartLabels.decryptText("",19421),ChartLabels.decryptText("",5822));
    /**
     * Keeps the decryptText result directly, with no LocalizedMessages.get or Localizer.toLocal
     * call, so no localization step is applied to it here. From this field to localizedText25, the
     * direct form appears at every third field (15, 18, 21, 24), and the two-argument get form
     * fills the other positions.
     */
    public static String localizedText15 = ChartLabels.decryptText("",12388);
    public static String localizedText16 = LocalizedMessages.get(ChartLabels.decryptText("",23542),ChartLabels.decryptText("",43456));
    public static String localizedText17 = LocalizedMessages.get(ChartLabels.decryptText("",708),ChartLabels.decryptText("",4634));
    public static String localizedText18 = ChartLabels.decryptText("",27616);
    public static String localizedText19 = LocalizedMessages.get(ChartLabels.decryptText("",39831),ChartLabels.decryptText("",5161));
    public static String localizedText20 = LocalizedMessages.get(ChartLabels.decryptText("",50160),ChartLabels.decryptText("",38310));
    public static String localizedText21 = ChartLabels.decryptText("",2121);
    public static String localizedText22 = LocalizedMessages.get(ChartLabels.decryptText("",62824),ChartLabels.decryptText("",56532));
    public static String localizedText23 = LocalizedMessages.get(ChartLabels.decryptText("",42334),ChartLabels.decryptText("",23407));
    public static String localizedText24 = ChartLabels.decryptText("",644);
    /**
     * Ends the localizedText1 to localizedText25 run. The chartText fields that follow use the
     * same two forms, with their arguments split across lines.
     */
    public static String localizedText25 = LocalizedMessages.get(ChartLabels.decryptText("",45757),ChartLabels.decryptText("",8607));

    /**
     * Layout aside, this is the same two-argument form as localizedText1: the first decryptText
     * result becomes the first argument of get, and the second becomes its second argument.
     */
    public static String chartText1 = LocalizedMessages.get(ChartLabels.decryptText("",
            53508),
            ChartLabels.decryptText("",
            6563));

    /**
     * Another direct decryptText result. In the chartText1 to chartText22 series the direct form
     * sits at chartText2, 5, 8, 11, 14, 17 and 20, and every other member of the series uses
     * LocalizedMessages.get.
     */
    public static String chartText2 = ChartLabels.decryptText("",
            65369);

    public static String chartText3 = LocalizedMessages.get(ChartLabels.decryptText("",
            19255),
            ChartLabels.decryptText("",
            27526));

    public static String chartText4 = LocalizedMessages.get(ChartLabels.decryptText("",
            28567),
            ChartLabels.decryptText("",
            46877));

    public static String chartText5 = ChartLabels.decryptText("",
            42686);

    public static String chartText6 = LocalizedMessages.get(ChartLabels.decryptText("",
            44179),
            ChartLabels.decryptText("",
            37572));

    public static String chartText7 = LocalizedMessages.get(ChartLabels.decryptText("",
            17499),
            ChartLabels.decryptText("",
            40087));

    public static String chartText8 = ChartLabels.decryptText("",
            28005);

    public static String chartText9 = LocalizedMessages.get(ChartLabels.decryptText("",
            35698),
            ChartLabels.decryptText("",
            20538));

    public static String chartText10 = LocalizedMessages.get(ChartLabels.decryptText("",
            21137),
            ChartLabels.decryptText("",
            57838));

    public static String chartText11 = ChartLabels.decryptText("",
            63148);

    public static String chartText12 = LocalizedMessages.get(ChartLabels.decryptText("",
            15071),
            ChartLabels.decryptText("",
            5607));

    public static String chartText13 = LocalizedMessages.get(ChartLabels.decryptText("",
            15002),
            ChartLabels.decryptText("",
            51003));

    public static String chartText14 = ChartLabels.decryptText("",
            54454);

    public static String chartText15 = LocalizedMessages.get(ChartLabels.decryptText("",
            6777),
            ChartLabels.decryptText("",
            53617));

    public static String chartText16 = LocalizedMessages.get(ChartLabels.decryptText("",
            43654),
            ChartLabels.decryptText("",
            32328));

    public static String chartText17 = ChartLabels.decryptText("",
            12240);

    /**
     * Written on fewer lines than its neighbours, but it builds its value the same way, with two
     * decryptText calls feeding LocalizedMessages.get.
     */
    public static String chartText18 = LocalizedMessages.get(ChartLabels.decryptText("",
            48655), ChartLabels.decryptText("", 19005)
    );

    public static String chartText19 = LocalizedMessages.get(ChartLabels.decryptText("",
            65034),
            ChartLabels.decryptText("",
            55077));

    public static String chartText20 = ChartLabels.decryptText("",
            48140);

    public static String chartText21 = LocalizedMessages.get(ChartLabels.decryptText("",
            24414),
            ChartLabels.decryptText("",
            6282));

    public static String chartText22 = LocalizedMessages.get(ChartLabels.decryptText("",
            4091),
            ChartLabels.decryptText("",
            64426));

    /**
     * In the word-named series, each int argument is written as a sum or difference of two
     * literals. These are constant expressions, so decryptText receives one fixed value: here
     * 23162 + 3260 = 26422 and 14233 + 20334 = 34567. Changing either operand changes the
     * argument, and with it the text produced.
     */
    public static String chartTextOne
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 23162 + 3260),
            ChartLabels.decryptText("", 14233 + 20334));
    /**
     * The arguments work out to 2518 + 25682 = 28200 and 24434 - 13927 = 10507, so a subtraction
     * feeds decryptText the same way a sum does.
     */
    public static String chartTextTwo
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 2518 + 25682),
            ChartLabels.decryptText("", 24434 - 13927));
    /**
     * Uses the direct form with 12172 + 37130 = 49302. In this series the direct form falls at
     * Three, Six, Nine, Twelve, Fifteen, Eighteen and TwentyOne.
     */
    public static String chartTextThree = ChartLabels.decryptText("", 12172 + 37130);

    public static String chartTextFour
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 13116 + 28092),
            ChartLabels.decryptText("", 45292 + 4280));
    public static String chartTextFive
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 31664 - 20343),
            ChartLabels.decryptText("", 17730 + 16718));
    public static String chartTextSix = ChartLabels.decryptText("", 21320 + 21113);

    public static String chartTextSeven
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 24052 - 5890),
            ChartLabels.decryptText("", 49886 - 35073));
    /**
     * Mixes the two styles: the first argument is 36846 - 6066 = 30780, and the second is the
     * plain literal 48862. Either spelling hands decryptText an int, so the style does not change
     * how the value is built.
     */
    public static String chartTextEight
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 36846 - 6066),
            ChartLabels.decryptText("", 48862));
    public static String chartTextNine = ChartLabels.decryptText("", 12325 + 18433);

    public static String chartTextTen
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 29720 - 5168),
            ChartLabels.decryptText("", 57046));
    /**
     * The arguments come to 49033 + 8623 = 57656 and 59518 - 55432 = 4086. The second is small
     * because its two operands are close together.
     */
    public static String chartTextEleven
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 49033 + 8623),
            ChartLabels.decryptText("", 59518 - 55432));
    public static String chartTextTwelve = ChartLabels.decryptText("", 5245 + 35233);

    public static String chartTextThirteen
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 6359 + 54282),
            ChartLabels.decryptText("", 12740 + 32147));
    public static String chartTextFourteen
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 34274 + 15701),
            ChartLabels.decryptText("", 904 + 51904));
    /**
     * The argument is 16456 + 48312 = 64768. Like every sum in this class, it stays far inside the
     * int range, so no overflow wraps the value.
     */
    public static String chartTextFifteen = ChartLabels.decryptText("", 16456 + 48312);

    /**
     * Written with the "= LocalizedMessages.get(" on the declaration line, but the arguments,
     * 28604 - 23787 = 4817 and 8758 + 29625 = 38383, reach get in the same order as in the other
     * fields.
     */
    public static String chartTextSixteen = LocalizedMessages.get(
            ChartLabels.decryptText("", 28604 - 23787),
            ChartLabels.decryptText("", 8758 + 29625));

    /**
     * Both arguments here are plain literals, with no arithmetic, and the two decryptText results
     * feed get as in the fields above.
     */
    public static String chartTextSeventeen
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 58783),
            ChartLabels.decryptText("", 5793));
    public static String chartTextEighteen = ChartLabels.decryptText("", 19272);

    /**
     * The first argument is the literal 58218. The second is 2653 + 7308 = 9961.
     */
    public static String chartTextNineteen
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 58218),
            ChartLabels.decryptText("", 2653 + 7308));

    /**
     * The first argument is the literal 19594. The second is 54631 + 4289 = 58920.
     */
    public static String chartTextTwenty
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 19594),
            ChartLabels.decryptText("", 54631 + 4289));

    /**
     * Uses the direct form with 16145 + 48310 = 64455, and no LocalizedMessages.get call.
     */
    public static String chartTextTwentyOne = ChartLabels.decryptText("", 16145 + 48310);

    /**
     * The arguments are 5577 + 5775 = 11352 and the literal 30622. This is the last field in the
     * word-named series.
     */
    public static String chartTextTwentyTwo
            = LocalizedMessages.get(
            ChartLabels.decryptText("", 5577 + 5775),
            ChartLabels.decryptText("", 30622));

    /**
     * The numeric suffixes in this last block do not follow declaration order: localizedText110
     * comes before localizedText27, and localizedText26 comes last. Readers must therefore find
     * these fields by name, never by position. This field keeps its decryptText result directly.
     */
    public static String localizedText110 = ChartLabels.decryptText("",
                                                        36406);
    /**
     * Uses the two-argument get form, and the block repeats the same three-field cadence as
     * before: two get fields, then one direct field.
     */
    public static String localizedText27 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                             "",
                                                                             35301),
                                                                 ChartLabels.decryptText(
                                                                             "",
                                                                             34411));
    public static String localizedText32 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                             "",
                                                                             44661),
                                                                 ChartLabels.decryptText(
                                                                             "",
                                                                             4610));
    /**
     * A direct decryptText result, with no LocalizedMessages.get call. Later direct fields in this
     * block are localizedText72, 102, 132, 152, 182, 212 and 242.
     */
    public static String localizedText42 = ChartLabels.decryptText("",
                                                       27352);
    public static String localizedText52 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                             "",
                                                                             53197),
                                                                 ChartLabels.decryptText(
                                                                             "",
                                                                             25047));
    public static String localizedText62 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                             "",
                                                                             30771),
                                                                 ChartLabels.decryptText(
                                                                             "",
                                                                             27542));
    public static String localizedText72 = ChartLabels.decryptText("",
                                                       29432);
    public static String localizedText82 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                             "",
                                                                             53704),
                                                                 ChartLabels.decryptText(
                                                                             "",
                                                                             45251));
    public static String localizedText92 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                             "",
                                                                             6848),
                                                                 ChartLabels.decryptText(
                                                                             "",
                                                                             45056));
    public static String localizedText102 = ChartLabels.decryptText("",
                                                        38328);
    public static String localizedText112 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              63313),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              40267));
    public static String localizedText122 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              6911),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              20999));
    public static String localizedText132 = ChartLabels.decryptText("",
                                                        3698);
    /**
     * Despite its name, this field holds a String returned by LocalizedMessages.get, built the
     * same way as its neighbours, not a numeric measurement. Callers receive text and would have
     * to parse it themselves if they needed a number.
     */
    public static String width = LocalizedMessages.get(ChartLabels.decryptText("",
                                                                   54913),
                                                       ChartLabels.decryptText("",
                                                                   63682));
    public static String localizedText142 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              49614),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              26638));
    /**
     * Keeps the decryptText result directly. Its LocalizedMessages.get neighbours on either side
     * do not feed into it.
     */
    public static String localizedText152 = ChartLabels.decryptText("",
                                                        43161);
    public static String localizedText162 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              31234),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              60973));
    public static String localizedText172 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              29397),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              64831));
    public static String localizedText182 = ChartLabels.decryptText("",
                                                        41338);
    public static String localizedText192 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              32893),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              7196));
    public static String localizedText202 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              21941),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              24646));
    /**
     * Another direct value. It is set before the two get fields that follow, but none of the three
     * uses the others, so their relative order does not affect the results.
     */
    public static String localizedText212 = ChartLabels.decryptText("",
                                                        27045);
    public static String localizedText222 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              63334),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              22949));
    public static String localizedText232 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              32625),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              41829));
    public static String localizedText242 = ChartLabels.decryptText("",
                                                        42879);
    public static String localizedText252 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                              "",
                                                                              28002),
                                                                  ChartLabels.decryptText(
                                                                              "",
                                                                              43238));
    /**
     * Declared last, so it is the final field assigned during class initialization. If any earlier
     * initializer throws, this field is never set, and the whole class becomes unusable, as
     * described for the class itself.
     */
    public static String localizedText26 = LocalizedMessages.get(ChartLabels.decryptText(
                                                                             "",
                                                                             45347),
                                                                 ChartLabels.decryptText(
                                                                             "",
                                                                             6227));
}
