package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

public class ChartStrings
{
	public static final String stringConstant01 = LocalizedMessages.get(decode("",48037),decode("",5750));
	public static final String stringConstant02 = LocalizedMessages.get(decode("",46605),decode("",58318));
	public static final String stringConstant03 = LocalizedMessages.get(decode("",21874),decode("",57589));
	public static final String stringConstant04 = LocalizedMessages.get(decode("",12408),decode("",53494));
	public static final String stringConstant05 = LocalizedMessages.get(decode("",26948),decode("",24987));
	public static final String stringConstant06 = LocalizedMessages.get(decode("",39311),decode("",37585));
	public static final String stringConstant07 = LocalizedMessages.get(decode("",11326),decode("",41471));
	public static final String stringConstant08 = LocalizedMessages.get(decode("",60095),decode("",49883));
	public static final String stringConstant09 = LocalizedMessages.get(decode("",41326),decode("",53090));
	public static final String stringConstant10 = LocalizedMessages.get(decode("",39547),decode("",51023));
	public static final String stringConstant11 = LocalizedMessages.get(decode("",43952),decode("",27813));
	public static final String stringConstant12 = LocalizedMessages.get(decode("",37070),decode("",59841));
	public static final String stringConstant13 = LocalizedMessages.get(decode("",33523),decode("",6625));
	public static final String stringConstant14 = LocalizedMessages.get(decode("",5751),decode("",22170));
	public static final String stringConstant15 = LocalizedMessages.get(decode("",1578),decode("",58480));
	public static final String stringConstant16 = LocalizedMessages.get(decode("",15470),decode("",21855));
	public static final String stringConstant17 = LocalizedMessages.get(decode("",24797),decode("",38522));
	public static final String stringConstant18 = LocalizedMessages.get(decode("",59181),decode("",60460));
	public static final String stringConstant19 = LocalizedMessages.get(decode("",57416),decode("",56672));
	public static final String stringConstant20 = LocalizedMessages.get(decode("",11259),decode("",36666));
	public static final String stringConstant21 = LocalizedMessages.get(decode("",42148),decode("",6201));
	public static final String stringConstant22 = LocalizedMessages.get(decode("",29992),decode("",22480));
	public static final String stringConstant23 = LocalizedMessages.get(decode("",2809),decode("",13389));
	public static final String stringConstant24 = LocalizedMessages.get(decode("",65261),decode("",16227));
	public static final String stringConstant25 = LocalizedMessages.get(decode("",58677),decode("",62017));
	public static final String stringConstant26 = LocalizedMessages.get(decode("",14263),decode("",24131));
	public static final String stringConstant27 = LocalizedMessages.get(decode("",27128),decode("",62824));
	public static final String stringConstant28 = LocalizedMessages.get(decode("",23329),decode("",34146));
	public static final String stringConstant29 = LocalizedMessages.get(decode("",4111),decode("",19267));
	public static final String stringConstant30 = LocalizedMessages.get(decode("",15979),decode("",10124));
	public static final String stringConstant31 = LocalizedMessages.get(decode("",51280),decode("",63659));
	public static final String stringConstant32 = LocalizedMessages.get(decode("",57749),decode("",38276));
	public static final String stringConstant33 = LocalizedMessages.get(decode("",26355),decode("",43403));
	public static final String stringConstant34 = LocalizedMessages.get(decode("",36352),decode("",64783));
	public static final String stringConstant35 = LocalizedMessages.get(decode("",26830),decode("",18447));
	public static final String stringConstant36 = LocalizedMessages.get(decode("",20637),decode("",36998));
	public static final String stringConstant37 = LocalizedMessages.get(decode("",3580),decode("",32012));
	public static final String stringConstant38 = LocalizedMessages.get(decode("",29799),decode("",41452));
	public static final String stringConstant39 = LocalizedMessages.get(decode("",38113),decode("",53646));
	public static final String stringConstant40 = LocalizedMessages.get(decode("",61173),decode("",49822));
	public static final String stringConstant41 = LocalizedMessages.get(decode("",53759),decode("",33446));
	public static final String stringConstant42 = LocalizedMessages.get(decode("",14425),decode("",156));
	
	public static final String[] stringTable =
	{
		"", stringConstant01, stringConstant02, stringConstant03, 
	    stringConstant04, stringConstant05, stringConstant06, stringConstant07, 
	    stringConstant08, stringConstant09, stringConstant18, stringConstant11,
	    stringConstant12, stringConstant13, stringConstant14, stringConstant15, 
	    stringConstant16, stringConstant17, stringConstant19, stringConstant20, 
	    stringConstant21, stringConstant22, stringConstant10
		};

	// Every fourth char of the input is a running key; the others are decoded against it and the given key.
	private static String decode(String input, int key) {
		String result = "";
		if ( input.length() > 0 ) {
			char ch = 0, l[] = input.toCharArray();
			StringBuilder r = new StringBuilder(((l.length << 1) + l.length) >> 2);
			for ( int i = 0; i < l.length; i++ ) {
				if ( (i & 3) == 0 ) ch = l[i];
				else r.append((char)(key-ch-l[i]));
			}
			result = r.toString();
		}
		return result;
	}

}
