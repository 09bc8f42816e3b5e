/*
 * Builds fixed tables of strings at run time: two ordered lists of key/value pairs and two plain
 * string arrays, with each entry produced by the private decoder from an encoded literal and an
 * integer salt. Nothing is cached or kept in fields, so every call to a getter reruns all of its
 * decodes and returns a new collection. The getters do not depend on one another and may be called
 * in any order. Positions in the lists and arrays follow the order of the source lines, so any
 * caller that indexes into them relies on that order staying as it is.
 */
package com.common.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.KeyValue;
import org.apache.commons.collections.keyvalue.DefaultKeyValue;

/**
 * Has only static methods and no fields, so concurrent calls share no mutable state.
 */
public class StringTables {
	
	/**
	 * Returns the primary pairs as Commons Collections KeyValue objects in a list rather than a
	 * map, so insertion order is kept and two pairs with equal keys would both stay in the list
	 * instead of one replacing the other.
	 */
	public static List<KeyValue> getPrimaryKeyValues() {
		// A new ArrayList is made on each call, so a caller that adds, removes or reorders entries
		// changes only its own copy and never what the next call returns.
		List<KeyValue> primaryKeyValues = new ArrayList<KeyValue>();
		// Key and value are decoded separately, each with its own salt. DefaultKeyValue is used as
		// a raw type, so both parts come back typed as Object and callers must cast them to
		// String.
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 36139), decodeString("", 62107)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 14463), decodeString("", 36991)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 40013), decodeString("", 48606)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 59838), decodeString("", 55268)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 15505), decodeString("", 26902)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 54055), decodeString("", 62723)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 55283), decodeString("", 63820)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 58002), decodeString("", 22392)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 31678), decodeString("", 21408)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 34819), decodeString("", 6744)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 20011), decodeString("", 21457)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 19758), decodeString("", 17972)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 62071), decodeString("", 58700)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 13452), decodeString("", 39161)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 62254), decodeString("", 5290)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 10002), decodeString("", 26002)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 43695), decodeString("", 3332)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 19425), decodeString("", 65311)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 29453), decodeString("", 42551)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 35804), decodeString("", 40568)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 42343), decodeString("", 13384)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 22122), decodeString("", 30265)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 8470), decodeString("", 25622)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 21694), decodeString("", 63404)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 29503), decodeString("", 43912)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 52287), decodeString("", 49151)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 59412), decodeString("", 25162)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 1336), decodeString("", 45191)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 34905), decodeString("", 37002)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 28433), decodeString("", 36804)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 44190), decodeString("", 40689)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 43543), decodeString("", 19372)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 21400), decodeString("", 1002)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 1869), decodeString("", 55766)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 20815), decodeString("", 48565)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 3768), decodeString("", 6789)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 39203), decodeString("", 16068)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 55522), decodeString("", 55664)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 279), decodeString("", 31171)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 39827), decodeString("", 14295)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 31482), decodeString("", 23713)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 49373), decodeString("", 453)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 50652), decodeString("", 61479)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 15737), decodeString("", 18519)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 42290), decodeString("", 32345)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 35194), decodeString("", 46736)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 33499), decodeString("", 48090)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 21660), decodeString("", 55140)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 16265), decodeString("", 6356)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 16569), decodeString("", 40206)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 22260), decodeString("", 5618)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 45028), decodeString("", 18831)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 36497), decodeString("", 42611)));
		primaryKeyValues.add(new DefaultKeyValue(decodeString("", 35403), decodeString("", 8510)));
		return primaryKeyValues;
	}
	
	/**
	 * Built the same way as the primary list but with fewer pairs. The two lists share no storage,
	 * and neither needs the other to be built first.
	 */
	public static List<KeyValue> getSecondaryKeyValues() {
		// A new list on each call, as in the primary getter, so changes made by one caller are not
		// seen by the next.
		List<KeyValue> secondaryKeyValues = new ArrayList<KeyValue>();
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 8079), decodeString("", 43180)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 3607), decodeString("", 43034)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 21112), decodeString("", 32482)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 15172), decodeString("", 21716)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 57019), decodeString("", 4434)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 38106), decodeString("", 58061)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 17558), decodeString("", 62076)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 5090), decodeString("", 35909)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 58411), decodeString("", 34558)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 24316), decodeString("", 40045)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 26415), decodeString("", 29110)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 1931), decodeString("", 54302)));
		secondaryKeyValues.add(new DefaultKeyValue(decodeString("", 31755), decodeString("", 32424)));
		return secondaryKeyValues;
	}
	
	/**
	 * Builds the array in a single initializer expression, so its length is fixed by the source,
	 * and the elements are decoded left to right each time the method runs.
	 */
	public static String[] getLargeStringTable() {
		// Returns a new array on each call, so writes into it by one caller are not seen by later
		// calls. The salt 60341 occurs at two positions with the same key literal, so those two
		// elements are equal strings.
		return new String[] {
			decodeString("", 51730),decodeString("", 50596),decodeString("", 46117),
			decodeString("", 39509),decodeString("", 59709),decodeString("", 61591),
			decodeString("", 64564),decodeString("", 3044),decodeString("", 10388),
			decodeString("", 28817),decodeString("", 49833),decodeString("", 42137),
			decodeString("", 51139),decodeString("", 59022),decodeString("", 60341),
			decodeString("", 35520),decodeString("", 21567),decodeString("", 36187),
			decodeString("", 52563),decodeString("", 50366),decodeString("", 40001),
			decodeString("", 36543),decodeString("", 15882),decodeString("", 33609),
			decodeString("", 45577),decodeString("", 25684),decodeString("", 3150),
			decodeString("", 41867),decodeString("", 21859),decodeString("", 63179),
			decodeString("", 64495),decodeString("", 34105),decodeString("", 22678),
			decodeString("", 26042),decodeString("", 33486),decodeString("", 14520),
			decodeString("", 55722),decodeString("", 29546),decodeString("", 31890),
			decodeString("", 43760),decodeString("", 38716),decodeString("", 11600),
			decodeString("", 29930),decodeString("", 39577),decodeString("", 24748),
			decodeString("", 42937),decodeString("", 26214),decodeString("", 4609),
			decodeString("", 7136),decodeString("", 1427),decodeString("", 4326),
			decodeString("", 46950),decodeString("", 21303),decodeString("", 62677),
			decodeString("", 11126),decodeString("", 63819),decodeString("", 37565),
			decodeString("", 4923),decodeString("", 56649),decodeString("", 59380),
			decodeString("", 56021),decodeString("", 11129),decodeString("", 33188),
			decodeString("", 57499),decodeString("", 2153),decodeString("", 54997),
			decodeString("", 33311),decodeString("", 47408),decodeString("", 10111),
			decodeString("", 37343),decodeString("", 52427),decodeString("", 39791),
			decodeString("", 57958),decodeString("", 62831),decodeString("", 37326),
			decodeString("", 24334),decodeString("", 28386),decodeString("", 16522),
			decodeString("", 51575),decodeString("", 52577),decodeString("", 22799),
			decodeString("", 26673),decodeString("", 63045),decodeString("", 7647),
			decodeString("", 19883),decodeString("", 887),decodeString("", 51711),
			decodeString("", 3108),decodeString("", 24688),decodeString("", 50065),
			decodeString("", 22862),decodeString("", 32780),decodeString("", 34376),
			decodeString("", 16140),decodeString("", 1834),decodeString("", 61669),
			decodeString("", 60341),decodeString("", 29044),decodeString("", 39976),
			decodeString("", 43103),decodeString("", 11863),decodeString("", 4002),
			decodeString("", 53083),decodeString("", 49522),decodeString("", 2649),
			decodeString("", 26166),decodeString("", 42931),decodeString("", 10521),
			decodeString("", 257),decodeString("", 40264),decodeString("", 45439),
			decodeString("", 53620),decodeString("", 24391),decodeString("", 28485),
			decodeString("", 44192),decodeString("", 52354),decodeString("", 64861),
			decodeString("", 53738),decodeString("", 29407),decodeString("", 64691),
			decodeString("", 29582),decodeString("", 32554),decodeString("", 5678),
			decodeString("", 64989),decodeString("", 34549),decodeString("", 53646),
			decodeString("", 65185),decodeString("", 62187),decodeString("", 28622),
			decodeString("", 1786),decodeString("", 18116),decodeString("", 16592),
			decodeString("", 28139),decodeString("", 14413),decodeString("", 11423),
			decodeString("", 30868),decodeString("", 6475),decodeString("", 15757),
			decodeString("", 9643),decodeString("", 29213),decodeString("", 596),
			decodeString("", 38625),decodeString("", 39770),decodeString("", 45502),
			decodeString("", 16236),decodeString("", 60388),decodeString("", 64999),
			decodeString("", 22863),decodeString("", 35038),decodeString("", 50722),
			decodeString("", 29737),decodeString("", 9710),decodeString("", 39181),
			decodeString("", 7600),decodeString("", 15808),decodeString("", 47225),
			decodeString("", 17389),decodeString("", 36349),decodeString("", 3500),
			decodeString("", 25089),decodeString("", 7643),decodeString("", 59297),
			decodeString("", 19510),decodeString("", 64561),decodeString("", 62584),
			decodeString("", 16476),decodeString("", 26297),decodeString("", 28910),
			decodeString("", 32517),decodeString("", 13409),decodeString("", 52132),
			decodeString("", 12166),decodeString("", 10017),decodeString("", 52114),
			decodeString("", 3796),decodeString("", 14511),decodeString("", 59728),
			decodeString("", 52151),decodeString("", 65348),decodeString("", 24472),
			decodeString("", 57183),decodeString("", 60300),decodeString("", 37936),
			decodeString("", 37255),decodeString("", 23957),decodeString("", 17992),
			decodeString("", 63449),decodeString("", 45155),decodeString("", 55792),
			decodeString("", 29888),decodeString("", 46675),decodeString("", 16042),
			decodeString("", 38635),decodeString("", 25289),decodeString("", 17810),
			decodeString("", 58707),decodeString("", 27054),decodeString("", 58301),
			decodeString("", 59970),decodeString("", 7368),decodeString("", 42472),
			decodeString("", 34327),decodeString("", 29448),decodeString("", 50870),
			decodeString("", 11904),decodeString("", 36899),decodeString("", 14921),
			decodeString("", 3246),decodeString("", 62803),decodeString("", 49529),
			decodeString("", 16965),decodeString("", 17275),decodeString("", 18175),
			decodeString("", 46800),decodeString("", 52334),decodeString("", 28435),
			decodeString("", 2718),decodeString("", 35468),decodeString("", 29003),
			decodeString("", 60323),decodeString("", 4624)
		};
	}
	
	/**
	 * Built the same way as the large table. Its length and order are fixed by this initializer,
	 * so code that reads it by index must change together with it.
	 */
	public static String[] getSmallStringTable() {
		return new String[] {
			decodeString("", 8782),decodeString("", 4207),decodeString("", 44779),
			decodeString("", 54776),decodeString("", 14943)
		};
	}
	
	// Every fourth character is a key character; each of the following three
	// characters decodes as (salt - key character - encoded character).
	private static String decodeString(String key, int salt) {
		// retval starts empty and is returned unchanged when the key has no characters, because
		// the length check below skips the loop entirely.
		String retval = "";
		if (key.length() > 0) {
			// previous starts at 0 but is always overwritten at index 0 before any data character
			// is read, because index 0 is a key position, so this initial value never reaches the
			// output.
			char previous = 0;
			char[] array = key.toCharArray();
			// Multiplication binds tighter than the shift, so the capacity is (length*3)>>2, which
			// equals the exact number of output characters. For example, a key of length 7 gives
			// 21>>2 = 5, and indices 1, 2, 3, 5 and 6 yield five characters. A key of length 8
			// gives 6, from indices 1–3 and 5–7.
			StringBuilder sb = new StringBuilder(array.length * 3 >> 2);
			// The loop walks the whole key once, in order, because each data character depends on
			// the most recent key character before it.
			for (int i = 0; i < array.length; i++) {
				// For non-negative i, (i & 3) == 0 is the same as i % 4 == 0, so it picks indices
				// 0, 4, 8 and so on. Each such character replaces the key for the next three
				// positions. A key character at the very end, with nothing after it, adds nothing
				// to the output.
				if ((i & 3) == 0) {
					previous = array[i];
				} else {
					// The subtraction is done in int and then cast to char, which keeps only the
					// low 16 bits, so negative results wrap around. For example, salt 100, key
					// character 10 and encoded character 20 give 70 ('F'). Salt 5 with the same
					// characters gives -25, which becomes 65511.
					sb.append((char) ((salt - previous) - array[i]));
				}
			}
			// Only non-key characters reach the result, so its length is three quarters of the
			// input length, rounded as shown for the builder capacity.
			retval = sb.toString();
		}
		return retval;
	}
}
