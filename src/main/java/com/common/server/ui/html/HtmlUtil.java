package com.common.server.ui.html;

/**
 * Html Utilities class.
 * 
 */
public class HtmlUtil {

	public static final int HIGHEST_SPECIAL = '>';
	public static char[][] specialCharactersRepresentation =
		new char[HIGHEST_SPECIAL + 1][];
	static {
		specialCharactersRepresentation['&'] = "&amp;".toCharArray();
		specialCharactersRepresentation['<'] = "&lt;".toCharArray();
		specialCharactersRepresentation['>'] = "&gt;".toCharArray();
		specialCharactersRepresentation['"'] = "&#034;".toCharArray();
		specialCharactersRepresentation['\''] = "&#039;".toCharArray();
	}
	
	
	/**
	 * Builds a string of parameters to be appended to an url. Also encode keys and values so that invalid characters are
	 * not present in the url (spaces and other invalid url characters will be replaced by its % notation)
	 * 
	 * @param params StringBuilder The string that will receive the encoded params
	 * @param key String The key portion of a pair key/value
	 * @param value Object The value portion of a pair key/value
	 * @return StringBuilder containing a encoded string of key/value pairs
	 * 
	 */
	public static StringBuilder appendParam(StringBuilder params, String key, Object value) {
		if (params.length() > 0) {
			final char c = params.charAt(params.length() - 1);
			switch (c) {
				case '&': // Stay the same
				case '?': // Stay the same
					break;
				default:
					params.append('&');
			}
		}

		params.append(Encoder.encode(key)).append('=');
		return params.append(value == null ? value : Encoder.encode(value.toString()));
	}
	
	
	/**
	 * The method replaces all special xml characters with their representations from
	 * specialCharactersRepresentation; returns the input itself if there is no need for escaping it.
	 */
	public static String escapeXml(String input) {
		int      i       = 0;
		int      last    = 0;
		int      len     = input.length();
		char[]   in      = new char[len];
		input.getChars(0, len, in, 0);
		StringBuilder out     = null;
		char[] specialRepresentation = null;
		for (; i < len; i++) {
			char c = in[i];
			if ( c <= HIGHEST_SPECIAL && (specialRepresentation = specialCharactersRepresentation[c]) != null ) {
				if (last == 0) {
					out = new StringBuilder(len+5);
				}
				if (last < i) {
					out.append(in, last, i-last);
				}
				last = i + 1;
				out.append(specialRepresentation);
			}
		}
		if (last == 0) {
			return input;
		}
		if (last < len) {
			out.append(in, last, len-last);
		}
		return out.toString();
	}
}
