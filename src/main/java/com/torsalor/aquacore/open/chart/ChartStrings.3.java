package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

public class ChartStrings {

	public static String defaultKey = decryptText("", 22370);
	public static String localizedTextOne = LocalizedMessages.get(decryptText("", 2007),
			decryptText("", 26460));
	public static String localizedTextTwo = LocalizedMessages.get(decryptText("", 4133),
			decryptText("", 47442));
	public static String plainTextOne = decryptText("", 12811);
	public static String localizedTextThree = LocalizedMessages.get(decryptText("", 62916),
			decryptText("", 8532));
	public static String localizedTextFour = LocalizedMessages.get(decryptText("", 10140),
			decryptText("", 43517));
	public static String plainTextTwo = decryptText("", 16490);
	public static String localizedTextFive = LocalizedMessages.get(decryptText("", 34867),
			decryptText("", 7336));
	public static String localizedTextSix = LocalizedMessages.get(decryptText("", 51475),
			decryptText("", 22499));
	public static String plainTextThree = decryptText("", 11094);
	public static String localizedTextSeven = LocalizedMessages.get(decryptText("", 31272),
			decryptText("", 20524));
	public static String localizedTextEight = LocalizedMessages.get(decryptText("", 56470),
			decryptText("", 36965));
	public static String plainTextFour = decryptText("", 161);
	public static String localizedTextNine = LocalizedMessages.get(decryptText("", 10874),
			decryptText("", 31433));
	public static String localizedTextTen = LocalizedMessages.get(decryptText("", 46436),
			decryptText("", 37133));
	public static String plainTextFive = decryptText("", 8975);
	public static String localizedTextEleven = LocalizedMessages.get(decryptText("", 48795),
			decryptText("", 45112));
	public static String localizedTextTwelve = LocalizedMessages.get(decryptText("", 48257),
			decryptText("", 17222));
	public static String plainTextSix = decryptText("", 38370);
}
