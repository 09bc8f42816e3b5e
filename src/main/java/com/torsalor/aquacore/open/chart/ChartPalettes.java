/*
 * Holds twenty-six fixed chart color palettes as public static arrays, all filled once during
 * class initialization. Each entry pairs an encoded string with an int seed: decodeString turns
 * the pair into text, and Color.decode parses that text into a Color. Initialization has no order
 * dependency on decodeString, because a static method can be called from any static field
 * initializer. If any decoded text is not a number Color.decode accepts, the NumberFormatException
 * aborts initialization of the whole class. The arrays are final only as references, so an element
 * one caller overwrites is seen by every other user.
 */
package com.torsalor.aquacore.open.chart;

import java.awt.Color;

public class ChartPalettes {
	/**
	 * Twelve colors. Each entry carries its own seed, and every output character shifts with the
	 * seed, so identical encoded text under two different seeds would give different text.
	 */
	public static final Color[] palette1 = { Color.decode(decodeString("", 6642)), Color.decode(decodeString("", 29416)),
			Color.decode(decodeString("", 45520)), Color.decode(decodeString("", 53208)), Color.decode(decodeString("", 6348)),
			Color.decode(decodeString("", 31071)), Color.decode(decodeString("", 39903)), Color.decode(decodeString("", 51235)),
			Color.decode(decodeString("", 346)), Color.decode(decodeString("", 29129)), Color.decode(decodeString("", 21097)),
			Color.decode(decodeString("", 15003)) };

	/**
	 * Ten colors, as in every palette from palette2 through palette20. Any index above nine throws
	 * ArrayIndexOutOfBoundsException, so a caller that cycles colors must wrap by this array's
	 * length, not palette1's twelve.
	 */
	public static final Color[] palette2 = { Color.decode(decodeString("", 42575)), Color.decode(decodeString("", 4806)),
			Color.decode(decodeString("", 2763)), Color.decode(decodeString("", 56091)), Color.decode(decodeString("", 22936)),
			Color.decode(decodeString("", 41499)), Color.decode(decodeString("", 2432)), Color.decode(decodeString("", 12933)),
			Color.decode(decodeString("", 64540)), Color.decode(decodeString("", 18792)) };

	public static final Color[] palette3 = { Color.decode(decodeString("", 28677)), Color.decode(decodeString("", 47669)),
			Color.decode(decodeString("", 39362)), Color.decode(decodeString("", 44041)), Color.decode(decodeString("", 62605)),
			Color.decode(decodeString("", 29682)), Color.decode(decodeString("", 40558)), Color.decode(decodeString("", 23721)),
			Color.decode(decodeString("", 2556)), Color.decode(decodeString("", 60606)) };

	/**
	 * Ten colors, and like its neighbours it shares no entries by reference with other palettes,
	 * since every element is a separately decoded Color.
	 */
	public static final Color[] palette4 = { Color.decode(decodeString("", 64152)), Color.decode(decodeString("", 61685)),
			Color.decode(decodeString("", 7852)), Color.decode(decodeString("", 14609)), Color.decode(decodeString("", 11753)),
			Color.decode(decodeString("", 37377)), Color.decode(decodeString("", 47228)), Color.decode(decodeString("", 6401)),
			Color.decode(decodeString("", 20054)), Color.decode(decodeString("", 1998)) };

	public static final Color[] palette5 = { Color.decode(decodeString("", 21681)), Color.decode(decodeString("", 4815)),
			Color.decode(decodeString("", 16987)), Color.decode(decodeString("", 56964)), Color.decode(decodeString("", 37392)),
			Color.decode(decodeString("", 29288)), Color.decode(decodeString("", 33965)), Color.decode(decodeString("", 25555)),
			Color.decode(decodeString("", 19410)), Color.decode(decodeString("", 48197)) };

	public static final Color[] palette6 = { Color.decode(decodeString("", 26620)), Color.decode(decodeString("", 56052)),
			Color.decode(decodeString("", 27611)), Color.decode(decodeString("", 16951)), Color.decode(decodeString("", 28997)),
			Color.decode(decodeString("", 58856)), Color.decode(decodeString("", 23227)), Color.decode(decodeString("", 10407)),
			Color.decode(decodeString("", 65316)), Color.decode(decodeString("", 49738)) };

	public static final Color[] palette7 = { Color.decode(decodeString("", 37882)), Color.decode(decodeString("", 51885)),
			Color.decode(decodeString("", 5307)), Color.decode(decodeString("", 39008)), Color.decode(decodeString("", 34095)),
			Color.decode(decodeString("", 2988)), Color.decode(decodeString("", 48785)), Color.decode(decodeString("", 47813)),
			Color.decode(decodeString("", 65116)), Color.decode(decodeString("", 50360)) };

	public static final Color[] palette8 = { Color.decode(decodeString("", 10264)), Color.decode(decodeString("", 54600)),
			Color.decode(decodeString("", 6689)), Color.decode(decodeString("", 7299)), Color.decode(decodeString("", 6171)),
			Color.decode(decodeString("", 10613)), Color.decode(decodeString("", 42020)), Color.decode(decodeString("", 47134)),
			Color.decode(decodeString("", 10962)), Color.decode(decodeString("", 5946)) };

	public static final Color[] palette9 = { Color.decode(decodeString("", 42070)), Color.decode(decodeString("", 54071)),
			Color.decode(decodeString("", 49139)), Color.decode(decodeString("", 20556)), Color.decode(decodeString("", 21886)),
			Color.decode(decodeString("", 60973)), Color.decode(decodeString("", 45898)), Color.decode(decodeString("", 13473)),
			Color.decode(decodeString("", 28032)), Color.decode(decodeString("", 57506)) };

	/**
	 * Ten colors. Seeds in the shown code stay between a few hundred and just under 65536, but
	 * decodeString accepts any int.
	 */
	public static final Color[] palette10 = { Color.decode(decodeString("", 5736)), Color.decode(decodeString("", 63141)),
			Color.decode(decodeString("", 15877)), Color.decode(decodeString("", 48871)), Color.decode(decodeString("", 16841)),
			Color.decode(decodeString("", 17807)), Color.decode(decodeString("", 21465)), Color.decode(decodeString("", 41178)),
			Color.decode(decodeString("", 13337)), Color.decode(decodeString("", 23643)) };

	public static final Color[] palette11 = { Color.decode(decodeString("", 23453)), Color.decode(decodeString("", 63662)),
			Color.decode(decodeString("", 22005)), Color.decode(decodeString("", 62466)), Color.decode(decodeString("", 45634)),
			Color.decode(decodeString("", 18458)), Color.decode(decodeString("", 55481)), Color.decode(decodeString("", 46921)),
			Color.decode(decodeString("", 42956)), Color.decode(decodeString("", 41587)) };

	public static final Color[] palette12 = { Color.decode(decodeString("", 34523)), Color.decode(decodeString("", 30396)),
			Color.decode(decodeString("", 6881)), Color.decode(decodeString("", 2610)), Color.decode(decodeString("", 64585)),
			Color.decode(decodeString("", 31584)), Color.decode(decodeString("", 13213)), Color.decode(decodeString("", 22624)),
			Color.decode(decodeString("", 56672)), Color.decode(decodeString("", 63105)) };

	public static final Color[] palette13 = { Color.decode(decodeString("", 42042)), Color.decode(decodeString("", 31857)),
			Color.decode(decodeString("", 49880)), Color.decode(decodeString("", 44338)), Color.decode(decodeString("", 62967)),
			Color.decode(decodeString("", 776)), Color.decode(decodeString("", 45386)), Color.decode(decodeString("", 7666)),
			Color.decode(decodeString("", 2258)), Color.decode(decodeString("", 61977)) };

	public static final Color[] palette14 = { Color.decode(decodeString("", 4796)), Color.decode(decodeString("", 65278)),
			Color.decode(decodeString("", 35970)), Color.decode(decodeString("", 10513)), Color.decode(decodeString("", 18609)),
			Color.decode(decodeString("", 5072)), Color.decode(decodeString("", 55622)), Color.decode(decodeString("", 37701)),
			Color.decode(decodeString("", 36175)), Color.decode(decodeString("", 30782)) };

	public static final Color[] palette15 = { Color.decode(decodeString("", 12026)), Color.decode(decodeString("", 7015)),
			Color.decode(decodeString("", 31234)), Color.decode(decodeString("", 8144)), Color.decode(decodeString("", 237)),
			Color.decode(decodeString("", 28246)), Color.decode(decodeString("", 10802)), Color.decode(decodeString("", 26547)),
			Color.decode(decodeString("", 5396)), Color.decode(decodeString("", 15328)) };

	public static final Color[] palette16 = { Color.decode(decodeString("", 36990)), Color.decode(decodeString("", 14820)),
			Color.decode(decodeString("", 56560)), Color.decode(decodeString("", 17382)), Color.decode(decodeString("", 46340)),
			Color.decode(decodeString("", 57330)), Color.decode(decodeString("", 36566)), Color.decode(decodeString("", 40561)),
			Color.decode(decodeString("", 13106)), Color.decode(decodeString("", 17415)) };

	public static final Color[] palette17 = { Color.decode(decodeString("", 9708)), Color.decode(decodeString("", 19759)),
			Color.decode(decodeString("", 28064)), Color.decode(decodeString("", 65139)), Color.decode(decodeString("", 36730)),
			Color.decode(decodeString("", 50390)), Color.decode(decodeString("", 3704)), Color.decode(decodeString("", 44686)),
			Color.decode(decodeString("", 60426)), Color.decode(decodeString("", 15611)) };

	public static final Color[] palette18 = { Color.decode(decodeString("", 35549)), Color.decode(decodeString("", 48412)),
			Color.decode(decodeString("", 27334)), Color.decode(decodeString("", 46274)), Color.decode(decodeString("", 65519)),
			Color.decode(decodeString("", 50934)), Color.decode(decodeString("", 26019)), Color.decode(decodeString("", 15120)),
			Color.decode(decodeString("", 57287)), Color.decode(decodeString("", 36430)) };

	public static final Color[] palette19 = { Color.decode(decodeString("", 34021)), Color.decode(decodeString("", 10379)),
			Color.decode(decodeString("", 1283)), Color.decode(decodeString("", 61735)), Color.decode(decodeString("", 53332)),
			Color.decode(decodeString("", 6685)), Color.decode(decodeString("", 25440)), Color.decode(decodeString("", 33650)),
			Color.decode(decodeString("", 13520)), Color.decode(decodeString("", 39507)) };

	public static final Color[] palette20 = { Color.decode(decodeString("", 43993)), Color.decode(decodeString("", 35664)),
			Color.decode(decodeString("", 9379)), Color.decode(decodeString("", 34857)), Color.decode(decodeString("", 56023)),
			Color.decode(decodeString("", 15881)), Color.decode(decodeString("", 39201)), Color.decode(decodeString("", 59839)),
			Color.decode(decodeString("", 18142)), Color.decode(decodeString("", 15397)) };

	/**
	 * Twenty colors, the largest palette here.
	 */
	public static final Color[] palette21 = { Color.decode(decodeString("", 56341)), Color.decode(decodeString("", 31101)),
			Color.decode(decodeString("", 58958)), Color.decode(decodeString("", 27444)), Color.decode(decodeString("", 8052)),
			Color.decode(decodeString("", 23578)), Color.decode(decodeString("", 41651)), Color.decode(decodeString("", 60343)),
			Color.decode(decodeString("", 2516)), Color.decode(decodeString("", 36370)), Color.decode(decodeString("", 45071)),
			Color.decode(decodeString("", 2500)), Color.decode(decodeString("", 32320)), Color.decode(decodeString("", 14085)),
			Color.decode(decodeString("", 32443)), Color.decode(decodeString("", 42685)), Color.decode(decodeString("", 34242)),
			Color.decode(decodeString("", 12671)), Color.decode(decodeString("", 65099)), Color.decode(decodeString("", 15048)) };

	/**
	 * Eight colors, the smallest palette here.
	 */
	public static final Color[] palette22 = { Color.decode(decodeString("", 57661)), Color.decode(decodeString("", 46503)),
			Color.decode(decodeString("", 2056)), Color.decode(decodeString("", 11359)), Color.decode(decodeString("", 59932)),
			Color.decode(decodeString("", 13668)), Color.decode(decodeString("", 26460)), Color.decode(decodeString("", 23703)) };

	/**
	 * Nine colors, the same count as palette24.
	 */
	public static final Color[] palette23 = { Color.decode(decodeString("", 34872)), Color.decode(decodeString("", 6232)),
			Color.decode(decodeString("", 5860)), Color.decode(decodeString("", 59014)), Color.decode(decodeString("", 9111)),
			Color.decode(decodeString("", 42585)), Color.decode(decodeString("", 59512)), Color.decode(decodeString("", 45151)),
			Color.decode(decodeString("", 39025)) };

	public static final Color[] palette24 = { Color.decode(decodeString("", 3787)), Color.decode(decodeString("", 61127)),
			Color.decode(decodeString("", 36010)), Color.decode(decodeString("", 54266)), Color.decode(decodeString("", 7005)),
			Color.decode(decodeString("", 40697)), Color.decode(decodeString("", 51762)), Color.decode(decodeString("", 57470)),
			Color.decode(decodeString("", 48320)) };

	/**
	 * Twelve colors, the same count as palette1.
	 */
	public static final Color[] palette25 = { Color.decode(decodeString("", 16602)), Color.decode(decodeString("", 45337)),
			Color.decode(decodeString("", 18238)), Color.decode(decodeString("", 49083)), Color.decode(decodeString("", 25619)),
			Color.decode(decodeString("", 35730)), Color.decode(decodeString("", 20130)), Color.decode(decodeString("", 6447)),
			Color.decode(decodeString("", 12524)), Color.decode(decodeString("", 63692)), Color.decode(decodeString("", 47913)),
			Color.decode(decodeString("", 22401)) };

	/**
	 * Sixteen colors. This is the last palette, so class initialization finishes only after all of
	 * its entries decode and parse.
	 */
	public static final Color[] palette26 = { Color.decode(decodeString("", 2835)), Color.decode(decodeString("", 26752)),
			Color.decode(decodeString("", 55724)), Color.decode(decodeString("", 26612)), Color.decode(decodeString("", 40180)),
			Color.decode(decodeString("", 15790)), Color.decode(decodeString("", 47466)), Color.decode(decodeString("", 65125)),
			Color.decode(decodeString("", 538)), Color.decode(decodeString("", 46852)), Color.decode(decodeString("", 7255)),
			Color.decode(decodeString("", 3581)), Color.decode(decodeString("", 59153)), Color.decode(decodeString("", 56171)),
			Color.decode(decodeString("", 50236)), Color.decode(decodeString("", 24889)) };

	// Every fourth char is a key; each following char is decoded as seed - key - char.
	private static String decodeString(String value, int seed) {
		// An empty value skips the loop and returns this initial empty result unchanged. A null
		// value instead throws NullPointerException at the length call below.
		String decoded = "";
		if (value.length() > 0) {
			// The decoding works on a char array copy, so the caller's string is never touched.
			char[] chars = value.toCharArray();
			// This zero is never used for output, because index 0 is always a key position and
			// sets key before any character is decoded. It is here only so the compiler sees key
			// as assigned.
			char key = 0;
			// Roughly one char in four is a key and produces no output, so the capacity is three
			// quarters of the input length. For 8 input chars, (8*3)>>2 = 6, which is exactly the
			// 6 output chars (indices 1, 2, 3, 5, 6, 7). For 6 input chars, (18)>>2 = 4, which
			// matches the 4 outputs (indices 1, 2, 3, 5).
			StringBuilder sb = new StringBuilder((chars.length * 3) >> 2);
			// One pass over the input. Each group of four chars is a key followed by up to three
			// encoded chars. A shorter final group still yields its remaining chars, so a length
			// that is not a multiple of four is not an error.
			for (int i = 0; i < chars.length; i++) {
				// i & 3 keeps the two low bits of i. For the non-negative loop index this equals i
				// % 4, so it is zero at 0, 4, 8 and so on.
				if ((i & 3) == 0) {
					// The new key replaces the previous one and applies only to the following up
					// to three chars, so each group decodes independently.
					key = chars[i];
				} else {
					// The subtraction is done in int arithmetic, so it can go negative. With seed
					// 500, key 65 and char 200, x is 235. With seed 100, key 30 and char 80, x is
					// -10.
					int x = seed - key - chars[i];
					// The cast keeps only the low 16 bits, so negative or oversized values wrap.
					// For example, -10 becomes char 65526, while 235 stays 235.
					sb.append((char) x);
				}
			}
			// The decoded text is built only when there was input. Its length is the input length
			// minus the number of key positions.
			decoded = sb.toString();
		}
		// This returns the decoded text, or the empty initial value when the input was empty. The
		// caller passes it straight to Color.decode, which performs the numeric parsing and any
		// error reporting.
		return decoded;
	}
}
