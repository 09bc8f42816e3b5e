/*
 * Static UTF-8 percent-encoding helpers; every method returns null for null input and otherwise
 * never returns null.
 */
package com.common.server.ui.html;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL encoding (UTF-8) of values and of the elements of a path; null stays null.
 */
public class Encoder {

	private static final String CHARSET = "UTF-8";

	public static String encode(String value) {
		if (value == null)
			return null;
		try {
			// URLEncoder produces form encoding, where a space becomes '+'; a literal '+' is
			// already %2B, so this replace affects only spaces: 'a b' becomes 'a%20b'.
			return URLEncoder.encode(value, CHARSET).replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			// Java guarantees UTF-8 support, so this branch is not expected to run.
			throw new IllegalStateException(e);
		}
	}

	public static String decode(String value) {
		if (value == null)
			return null;
		try {
			// URLDecoder reads both '+' and %20 as a space, so output of encode decodes back to
			// the original.
			return URLDecoder.decode(value, CHARSET);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Encodes each element of a '/'-separated path and keeps the separators. */
	public static String encodeElementsInPath(String path) {
		if (path == null)
			return null;
		// Limit -1 keeps empty elements, so '/a b/' splits into '', 'a b', '' and comes out as
		// '/a%20b/' with both slashes kept.
		String[] elements = path.split("/", -1);
		StringBuilder sb = new StringBuilder(path.length());
		for (int i = 0; i < elements.length; i++) {
			if (i > 0)
				sb.append('/');
			sb.append(encode(elements[i]));
		}
		return sb.toString();
	}
}
