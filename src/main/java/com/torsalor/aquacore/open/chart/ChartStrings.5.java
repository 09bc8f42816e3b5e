package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// Public static text fields. Each holds either a decoded literal or a localized message
// looked up by two decoded keys.
public class ChartStrings {

	public static String chartText110 = decryptText("", 23238);
	public static String chartText23 = LocalizedMessages.get(decryptText("", 28442), decryptText("", 42737));
	public static String chartText32 = LocalizedMessages.get(decryptText("", 31660), decryptText("", 7857));
	public static String chartText42 = decryptText("", 60616);
	public static String chartText52 = LocalizedMessages.get(decryptText("", 3666), decryptText("", 18931));
	public static String chartText62 = LocalizedMessages.get(decryptText("", 23658), decryptText("", 24554));
	public static String chartText72 = decryptText("", 9091);
	public static String chartText82 = LocalizedMessages.get(decryptText("", 43369), decryptText("", 57729));
	public static String chartText92 = LocalizedMessages.get(decryptText("", 41280), decryptText("", 3260));
	public static String chartText104 = decryptText("", 56010);
	public static String chartText114 = LocalizedMessages.get(decryptText("", 49279), decryptText("", 3523));
	public static String chartText124 = LocalizedMessages.get(decryptText("", 60840), decryptText("", 12461));
	public static String chartText133 = decryptText("", 7115);
	public static String chartText143 = LocalizedMessages.get(decryptText("", 37111), decryptText("", 13242));
	public static String chartText153 = LocalizedMessages.get(decryptText("", 31406), decryptText("", 32804));
	public static String chartText163 = decryptText("", 49217);
	public static String chartText173 = LocalizedMessages.get(decryptText("", 3833), decryptText("", 61019));
	public static String chartText183 = LocalizedMessages.get(decryptText("", 34397), decryptText("", 31558));
	public static String chartText193 = decryptText("", 33425);
	public static String chartText203 = LocalizedMessages.get(decryptText("", 55774), decryptText("", 20469));
	public static String chartText212 = LocalizedMessages.get(decryptText("", 57957), decryptText("", 14113));
	public static String chartText222 = decryptText("", 7123);

}
