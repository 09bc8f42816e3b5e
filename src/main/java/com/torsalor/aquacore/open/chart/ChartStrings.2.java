package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

public class ChartStrings {

	public static String chartString1 = LocalizedMessages.get(
			decodeString("", 64349),
			decodeString("", 29764));

	public static String chartString2 = decodeString("", 19302);

	public static String chartString3 = LocalizedMessages.get(
			decodeString("", 53336),
			decodeString("", 43594));

	public static String chartString4 = LocalizedMessages.get(
			decodeString("", 38958),
			decodeString("", 15508));

	public static String chartString5 = decodeString("", 19720);

	public static String chartString6 = LocalizedMessages.get(
			decodeString("", 40337),
			decodeString("", 47351));

	public static String chartString7 = LocalizedMessages.get(
			decodeString("", 18223),
			decodeString("", 8483));

	public static String chartString8 = decodeString("", 36114);

	public static String chartString9 = LocalizedMessages.get(
			decodeString("", 64291),
			decodeString("", 63798));

	public static String chartString10 = LocalizedMessages.get(
			decodeString("", 22013),
			decodeString("", 1506));

	public static String chartString11 = decodeString("", 44484);

	public static String chartString12 = LocalizedMessages.get(
			decodeString("", 46120),
			decodeString("", 38278));

	public static String chartString13 = LocalizedMessages.get(
			decodeString("", 42350),
			decodeString("", 64200));

	public static String chartString14 = decodeString("", 53559);

	public static String chartString15 = LocalizedMessages.get(
			decodeString("", 8799),
			decodeString("", 59770));

	public static String chartString16 = LocalizedMessages.get(
			decodeString("", 41254),
			decodeString("", 35089));

	public static String chartString17 = decodeString("", 60734);

	public static String chartString18 = LocalizedMessages
			.get(decodeString("", 29869),
					decodeString("", 10115));

	public static String chartString19 = LocalizedMessages
			.get(decodeString("", 20275),
					decodeString("", 33144));

}
