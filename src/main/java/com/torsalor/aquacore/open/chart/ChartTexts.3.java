package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// This file is an excerpt of a larger class. It declares a group of public static chart text
// fields, most of them loaded through LocalizedMessages using strings produced by decryptText.
// Member used here, declared in another part of the class:
//   private static String decryptText(String s, int i)
public class ChartTexts {

    public static String chartTextOne
            = LocalizedMessages.get(
            decryptText("", 23162 + 3260),
            decryptText("", 14233 + 20334));
    public static String chartTextTwo
            = LocalizedMessages.get(
            decryptText("", 2518 + 25682),
            decryptText("", 24434 - 13927));
    public static String chartTextThree = decryptText("", 12172 + 37130);

    public static String chartTextFour
            = LocalizedMessages.get(
            decryptText("", 13116 + 28092),
            decryptText("", 45292 + 4280));
    public static String chartTextFive
            = LocalizedMessages.get(
            decryptText("", 31664 - 20343),
            decryptText("", 17730 + 16718));
    public static String chartTextSix = decryptText("", 21320 + 21113);

    public static String chartTextSeven
            = LocalizedMessages.get(
            decryptText("", 24052 - 5890),
            decryptText("", 49886 - 35073));
    public static String chartTextEight
            = LocalizedMessages.get(
            decryptText("", 36846 - 6066),
            decryptText("", 48862));
    public static String chartTextNine = decryptText("", 12325 + 18433);

    public static String chartTextTen
            = LocalizedMessages.get(
            decryptText("", 29720 - 5168),
            decryptText("", 57046));
    public static String chartTextEleven
            = LocalizedMessages.get(
            decryptText("", 49033 + 8623),
            decryptText("", 59518 - 55432));
    public static String chartTextTwelve = decryptText("", 5245 + 35233);

    public static String chartTextThirteen
            = LocalizedMessages.get(
            decryptText("", 6359 + 54282),
            decryptText("", 12740 + 32147));
    public static String chartTextFourteen
            = LocalizedMessages.get(
            decryptText("", 34274 + 15701),
            decryptText("", 904 + 51904));
    public static String chartTextFifteen = decryptText("", 16456 + 48312);

    public static String chartTextSixteen = LocalizedMessages.get(
            decryptText("", 28604 - 23787),
            decryptText("", 8758 + 29625));

    public static String chartTextSeventeen
            = LocalizedMessages.get(
            decryptText("", 58783),
            decryptText("", 5793));
    public static String chartTextEighteen = decryptText("", 19272);

    public static String chartTextNineteen
            = LocalizedMessages.get(
            decryptText("", 58218),
            decryptText("", 2653 + 7308));

    public static String chartTextTwenty
            = LocalizedMessages.get(
            decryptText("", 19594),
            decryptText("", 54631 + 4289));

    public static String chartTextTwentyOne = decryptText("", 16145 + 48310);

    public static String chartTextTwentyTwo
            = LocalizedMessages.get(
            decryptText("", 5577 + 5775),
            decryptText("", 30622));
}
