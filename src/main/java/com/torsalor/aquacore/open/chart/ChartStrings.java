/*
 * Holds the chart text as public static fields, each built once during class initialization from a
 * literal and an int key passed to the private decode method. Plain fields keep decode's result as
 * it is. Localized fields pass two decoded strings to LocalizedMessages.get and keep whatever it
 * returns. Initializers run top to bottom in a single pass, so an exception from any decode or get
 * call wraps in ExceptionInInitializerError and leaves the whole class unusable. The final
 * constants near the end also feed stringTable, which is why stringTable is declared after them.
 */
package com.torsalor.aquacore.open.chart;

import com.common.i18n.LocalizedMessages;

public class ChartStrings {
	
	/**
	 * The int is the key that decode subtracts from for each output char. This field is neither
	 * final nor a compile-time constant, so other classes read it at run time rather than inlining
	 * it, reading it triggers class initialization, and any class may reassign it.
	 */
	public static String chartText01 = decode("",
26549);

	/**
	 * The two decode calls are evaluated left to right before LocalizedMessages.get runs. The
	 * field keeps that call's return value, and what the value means is set by that library, not
	 * by this class.
	 */
	public static String chartText02 = LocalizedMessages.get(decode("",
5435),
decode("",
40867));

	public static String chartText03 = LocalizedMessages.get(decode("",
31452),
decode("",
42910));

	public static String chartText04 = decode("",
57745);

	public static String chartText05 = LocalizedMessages.get(decode("",
4925),
decode("",
39770));
	
	public static String chartText06 = LocalizedMessages.get(decode("",
53422),
decode("",
18941));

	public static String chartText07 = decode("",
23789);

	public static String chartText08 = LocalizedMessages.get(decode("",
47710),
decode("",
40044));

	public static String chartText09 = LocalizedMessages.get(decode("",
51965),
decode("",
12816));
	
    public static String chartText102 = decode("",
34172);

	public static String chartText112 = LocalizedMessages.get(decode("",
4215),
							decode("",
									22225));

	public static String chartText122 = LocalizedMessages.get(decode("",
59135),
				  			decode("",
				  					6579));

	public static String chartText132 = decode("",
64716);
	
	public static String chartText142 = LocalizedMessages.get(decode("",
26760),
					                decode("",
					                		28606));
	public static String chartText152 = LocalizedMessages.get(decode("",
39957),
		                			decode("",
		                					4734));
	public static String chartText162 = decode("",
64619);

	public static String chartText172 = LocalizedMessages.get(decode("",
8253),
							decode("",
									48281));
	
	public static String chartText182 = LocalizedMessages.get(decode("",
32599),
							decode("",
									17983));

	public static String chartText192 = decode("",
36162);

	public static String chartText202 = LocalizedMessages.get(decode("",
36210),
							decode("",
									35858));

	/**
	 * The same two shapes repeat here, only laid out differently: a plain decode field, or a
	 * LocalizedMessages.get of two decoded strings. Each key is its own int literal, so editing
	 * one field's key or literal never changes any other field.
	 */
	public static String chartString1 = LocalizedMessages.get(
			decode("", 64349),
			decode("", 29764));

	public static String chartString2 = decode("", 19302);

	public static String chartString3 = LocalizedMessages.get(
			decode("", 53336),
			decode("", 43594));

	public static String chartString4 = LocalizedMessages.get(
			decode("", 38958),
			decode("", 15508));

	public static String chartString5 = decode("", 19720);

	public static String chartString6 = LocalizedMessages.get(
			decode("", 40337),
			decode("", 47351));

	public static String chartString7 = LocalizedMessages.get(
			decode("", 18223),
			decode("", 8483));

	public static String chartString8 = decode("", 36114);

	public static String chartString9 = LocalizedMessages.get(
			decode("", 64291),
			decode("", 63798));

	public static String chartString10 = LocalizedMessages.get(
			decode("", 22013),
			decode("", 1506));

	public static String chartString11 = decode("", 44484);

	public static String chartString12 = LocalizedMessages.get(
			decode("", 46120),
			decode("", 38278));

	public static String chartString13 = LocalizedMessages.get(
			decode("", 42350),
			decode("", 64200));

	public static String chartString14 = decode("", 53559);

	public static String chartString15 = LocalizedMessages.get(
			decode("", 8799),
			decode("", 59770));

	public static String chartString16 = LocalizedMessages.get(
			decode("", 41254),
			decode("", 35089));

	public static String chartString17 = decode("", 60734);

	public static String chartString18 = LocalizedMessages
			.get(decode("", 29869),
					decode("", 10115));

	public static String chartString19 = LocalizedMessages
			.get(decode("", 20275),
					decode("", 33144));

	/**
	 * From defaultKey on, the fields follow a cycle of one plain value and then two localized
	 * values. The cycle is only a layout convention, because each initializer stands alone and
	 * reads no other field.
	 */
	public static String defaultKey = decode("", 22370);
	public static String localizedTextOne = LocalizedMessages.get(decode("", 2007),
			decode("", 26460));
	public static String localizedTextTwo = LocalizedMessages.get(decode("", 4133),
			decode("", 47442));
	public static String plainTextOne = decode("", 12811);
	public static String localizedTextThree = LocalizedMessages.get(decode("", 62916),
			decode("", 8532));
	public static String localizedTextFour = LocalizedMessages.get(decode("", 10140),
			decode("", 43517));
	public static String plainTextTwo = decode("", 16490);
	public static String localizedTextFive = LocalizedMessages.get(decode("", 34867),
			decode("", 7336));
	public static String localizedTextSix = LocalizedMessages.get(decode("", 51475),
			decode("", 22499));
	public static String plainTextThree = decode("", 11094);
	public static String localizedTextSeven = LocalizedMessages.get(decode("", 31272),
			decode("", 20524));
	public static String localizedTextEight = LocalizedMessages.get(decode("", 56470),
			decode("", 36965));
	public static String plainTextFour = decode("", 161);
	public static String localizedTextNine = LocalizedMessages.get(decode("", 10874),
			decode("", 31433));
	public static String localizedTextTen = LocalizedMessages.get(decode("", 46436),
			decode("", 37133));
	public static String plainTextFive = decode("", 8975);
	public static String localizedTextEleven = LocalizedMessages.get(decode("", 48795),
			decode("", 45112));
	public static String localizedTextTwelve = LocalizedMessages.get(decode("", 48257),
			decode("", 17222));
	public static String plainTextSix = decode("", 38370);

    /**
     * The spacing differs, but these initializers behave like the earlier ones. Because every
     * field in the class is initialized in textual order, moving a declaration only changes when
     * its LocalizedMessages.get call runs relative to the other fields.
     */
    public static String chartText012 =
            LocalizedMessages.get(decode("", 55200), decode("", 21626));
    public static String chartText022 = decode("", 59836);
    public static String chartText032 =
            LocalizedMessages.get(decode("", 63505), decode("", 1807));
    public static String chartText042 =
            LocalizedMessages.get(decode("", 43601), decode("", 38311));
    public static String chartText052 = decode("", 10380);
    public static String chartText062 =
            LocalizedMessages.get(decode("", 17123), decode("", 43753));
    public static String chartText072 =
            LocalizedMessages.get(decode("", 17655), decode("", 41774));
    public static String chartText082 = decode("", 59774);
    public static String chartText092 =
            LocalizedMessages.get(decode("", 31013), decode("", 57966));
    public static String chartText103 =
            LocalizedMessages.get(decode("", 44326), decode("", 64544));
    public static String chartText113 = decode("", 50987);
    public static String chartText123 =
            LocalizedMessages.get(decode("", 41224), decode("", 50796));
    public static String chartText134 =
            LocalizedMessages.get(decode("", 47552), decode("", 25230));
    public static String chartText144 = decode("", 27416);
    public static String chartText154 =
            LocalizedMessages.get(decode("", 21312), decode("", 18916));
    public static String chartText165 =
            LocalizedMessages.get(decode("", 49112), decode("", 6487));
    public static String chartText175 = decode("", 17944);
    public static String chartText185 =
            LocalizedMessages.get(decode("", 52547), decode("", 59664));
    public static String chartText195 =
            LocalizedMessages.get(decode("", 37047), decode("", 24832));

	/**
	 * The field numbers in this class are neither sequential nor unique in pattern, for example
	 * chartText110, chartText23 and chartText104. Find a field by its exact name rather than by
	 * guessing its neighbours from a number.
	 */
	public static String chartText110 = decode("", 23238);
	public static String chartText23 = LocalizedMessages.get(decode("", 28442), decode("", 42737));
	public static String chartText32 = LocalizedMessages.get(decode("", 31660), decode("", 7857));
	public static String chartText42 = decode("", 60616);
	public static String chartText52 = LocalizedMessages.get(decode("", 3666), decode("", 18931));
	public static String chartText62 = LocalizedMessages.get(decode("", 23658), decode("", 24554));
	public static String chartText72 = decode("", 9091);
	public static String chartText82 = LocalizedMessages.get(decode("", 43369), decode("", 57729));
	public static String chartText92 = LocalizedMessages.get(decode("", 41280), decode("", 3260));
	public static String chartText104 = decode("", 56010);
	public static String chartText114 = LocalizedMessages.get(decode("", 49279), decode("", 3523));
	public static String chartText124 = LocalizedMessages.get(decode("", 60840), decode("", 12461));
	public static String chartText133 = decode("", 7115);
	public static String chartText143 = LocalizedMessages.get(decode("", 37111), decode("", 13242));
	public static String chartText153 = LocalizedMessages.get(decode("", 31406), decode("", 32804));
	public static String chartText163 = decode("", 49217);
	public static String chartText173 = LocalizedMessages.get(decode("", 3833), decode("", 61019));
	public static String chartText183 = LocalizedMessages.get(decode("", 34397), decode("", 31558));
	public static String chartText193 = decode("", 33425);
	public static String chartText203 = LocalizedMessages.get(decode("", 55774), decode("", 20469));
	public static String chartText212 = LocalizedMessages.get(decode("", 57957), decode("", 14113));
	public static String chartText222 = decode("", 7123);

    /**
     * The letter-suffixed fields keep the same plain-or-localized shapes. A key written on its own
     * line is still just the second argument of the decode call above it.
     */
    public static String chartTextD = LocalizedMessages.get(decode("",
            15543),
            decode("",
            24000));
    public static String chartTextE = LocalizedMessages.get(decode("",
            28299),
            decode("",
            10168));
    public static String chartTextF2 = decode("",
            53009);
    public static String chartTextG2 = LocalizedMessages.get(decode("",
            20283),
            decode("",
            33219));
    public static String chartTextH2 = LocalizedMessages.get(decode("",
            33853),
            decode("",
            42215));
    public static String chartTextI2 = decode("",
            37126);
    public static String chartTextJ2 = LocalizedMessages.get(decode("",
            13749),
            decode("",
            23655));
    public static String chartTextK2 = LocalizedMessages.get(decode("",
            11035),
            decode("",
            2973));
    public static String chartTextL2 = decode("",
            49643);
    public static String chartTextM2 = LocalizedMessages.get(decode("",
            22807),
            decode("",
            13141));
    /**
     * A small key such as 12 is accepted, because decode checks no range. When the subtraction
     * goes below zero, the cast to char wraps it: 12 - 30 - 5 is -23, which becomes char 65513.
     */
    public static String chartTextN2 = LocalizedMessages.get(decode("",
            20491),
            decode("",
            12));
    public static String chartTextO2 = decode("",
            1966);
    public static String chartTextP2 = LocalizedMessages.get(decode("",
            39890),
            decode("",
            57606));
    public static String chartTextQ2 = LocalizedMessages.get(decode("",
            56239),
            decode("",
            28997));
    public static String chartTextR2 = decode("",
            4770);
    public static String chartTextS2 = LocalizedMessages.get(decode("",
            36812),
            decode("", 23682));
    public static String chartTextT2 = decode("",
            32337);
    public static String chartTextU2 = LocalizedMessages.get(decode("",
            3683),
            decode("",
            13437));
    public static String chartTextV2 = LocalizedMessages.get(decode("",
            41876),
            decode("",
            40651));
    public static String chartTextW2 = decode("",
            10312);
    public static String chartTextX2 = LocalizedMessages.get(decode("",
            43580),
            decode("",
            59948));

	/**
	 * Unlike the fields above, these are final and cannot be reassigned after initialization.
	 * Because their values come from method calls, they are still not compile-time constants, so
	 * other classes read them at run time.
	 */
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
	
	/**
	 * The array must stay below the constants it names, because Java rejects a simple-name forward
	 * reference in a static field initializer. Slot 0 is a literal, and slots 1 to 22 take the
	 * listed constants in the written order, which is not numeric order. Slot 10 holds
	 * stringConstant18, and slot 22 holds stringConstant10. Check an index against this list, not
	 * against a constant's number. The array reference is final, but its elements can still be
	 * replaced.
	 */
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
		// This initial value is what comes back for empty input: the branch is skipped and no
		// builder is created. A null input is not handled and throws NullPointerException at the
		// length call.
		String result = "";
		if ( input.length() > 0 ) {
			// ch starts at 0 but is overwritten at index 0 before its first use, since any
			// non-empty input begins at a key position.
			char ch = 0, l[] = input.toCharArray();
			// The capacity is floor(3n/4), and it equals the output length for every n. With n =
			// 4k + r, the output has 3k chars plus r - 1 more when r is above 0, and floor(3r/4)
			// gives 0, 1 and 2 for r of 1, 2 and 3. For n = 7, the keys sit at 0 and 4, which
			// leaves 5 output chars, and 21 >> 2 is 5.
			StringBuilder r = new StringBuilder(((l.length << 1) + l.length) >> 2);
			for ( int i = 0; i < l.length; i++ ) {
				// For a non-negative i, (i & 3) == 0 matches i % 4 == 0. Indices 0, 4, 8 and so on
				// therefore refresh the running key and are never copied to the output. Every
				// other index appends key - ch - l[i], computed as an int and cast to char, so the
				// result wraps modulo 65536. With key 100, ch 30 and l[i] 5, the appended char is
				// 65.
				if ( (i & 3) == 0 ) ch = l[i];
				else r.append((char)(key-ch-l[i]));
			}
			// The result is built only after every char has been processed. Each key char affects
			// up to the three chars that follow it, stopping at the next key position.
			result = r.toString();
		}
		// Both the empty path and the decoding path return through this line, so any non-null
		// input yields a non-null string.
		return result;
	}
}
