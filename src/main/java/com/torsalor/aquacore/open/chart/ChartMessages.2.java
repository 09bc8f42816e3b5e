package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// Chart texts: most are looked up as localized messages, the rest are decoded directly.
public class ChartMessages {

	public static String chartTextF = LocalizedMessages.get(decryptText("", 55243), decryptText("", 27031));
	public static String chartTextG = LocalizedMessages.get(decryptText("", 29121), decryptText("", 60470));
	public static String chartTextH = decryptText("", 29769);
	public static String chartTextI = LocalizedMessages.get(decryptText("", 54344), decryptText("", 37714));
	public static String chartTextJ = LocalizedMessages.get(decryptText("", 36465), decryptText("", 27747));
	public static String chartTextK = decryptText("", 65514);
	public static String chartTextL = LocalizedMessages.get(decryptText("", 62197), decryptText("", 38390));
	public static String chartTextM = LocalizedMessages.get(decryptText("", 51553), decryptText("", 54508));
	public static String chartTextN = decryptText("", 32185);
	public static String chartTextO = LocalizedMessages.get(decryptText("", 15444), decryptText("", 11523));
	public static String chartTextP = LocalizedMessages.get(decryptText("", 34243), decryptText("", 12005));
	public static String chartTextQ = decryptText("", 54758);
	public static String chartTextR = LocalizedMessages.get(decryptText("", 483), decryptText("", 14145));
	public static String chartTextS = LocalizedMessages.get(decryptText("", 43978), decryptText("", 49065));
	public static String chartTextT = decryptText("", 56588);
	public static String chartTextU = LocalizedMessages.get(decryptText("", 49211), decryptText("", 58220));
	public static String chartTextV = LocalizedMessages.get(decryptText("", 50308), decryptText("", 12780));
	public static String chartTextW = decryptText("", 37664);
	public static String chartTextX = LocalizedMessages.get(decryptText("", 60209), decryptText("", 49368));
	public static String chartTextY = LocalizedMessages.get(decryptText("", 28533), decryptText("", 49416));


}
