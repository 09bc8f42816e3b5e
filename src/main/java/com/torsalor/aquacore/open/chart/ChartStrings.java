package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

// This excerpt is one section of a larger class. It declares a group of static chart text
// fields, each filled from decrypted literals or from localized message lookups.
// Members used here but declared elsewhere in the class:
//   private static String decryptText(String s, int i)
public class ChartStrings {
	
	public static String chartText01 = decryptText("",
26549);

	public static String chartText02 = LocalizedMessages.get(decryptText("",
5435),
decryptText("",
40867));

	public static String chartText03 = LocalizedMessages.get(decryptText("",
31452),
decryptText("",
42910));

	public static String chartText04 = decryptText("",
57745);

	public static String chartText05 = LocalizedMessages.get(decryptText("",
4925),
decryptText("",
39770));
	
	public static String chartText06 = LocalizedMessages.get(decryptText("",
53422),
decryptText("",
18941));

	public static String chartText07 = decryptText("",
23789);

	public static String chartText08 = LocalizedMessages.get(decryptText("",
47710),
decryptText("",
40044));

	public static String chartText09 = LocalizedMessages.get(decryptText("",
51965),
decryptText("",
12816));
	
    public static String chartText102 = decryptText("",
34172);

	public static String chartText112 = LocalizedMessages.get(decryptText("",
4215),
							decryptText("",
									22225));

	public static String chartText122 = LocalizedMessages.get(decryptText("",
59135),
				  			decryptText("",
				  					6579));

	public static String chartText132 = decryptText("",
64716);
	
	public static String chartText142 = LocalizedMessages.get(decryptText("",
26760),
					                decryptText("",
					                		28606));
	public static String chartText152 = LocalizedMessages.get(decryptText("",
39957),
		                			decryptText("",
		                					4734));
	public static String chartText162 = decryptText("",
64619);

	public static String chartText172 = LocalizedMessages.get(decryptText("",
8253),
							decryptText("",
									48281));
	
	public static String chartText182 = LocalizedMessages.get(decryptText("",
32599),
							decryptText("",
									17983));

	public static String chartText192 = decryptText("",
36162);

	public static String chartText202 = LocalizedMessages.get(decryptText("",
36210),
							decryptText("",
									35858));

}
