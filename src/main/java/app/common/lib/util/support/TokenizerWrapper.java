/*
 * StringTokenizer subclass; without a delimiter argument it splits on space, tab, newline,
 * carriage return and form feed.
 */
package app.common.lib.util.support;

import java.util.StringTokenizer;

public class TokenizerWrapper extends StringTokenizer {

	/**
	 * When returnDelims is true each delimiter comes back as a one-character token, so "a,b" with
	 * "," yields a, comma and b.
	 */
	public TokenizerWrapper(String str, String delim, boolean returnDelims) {
		super(str, delim, returnDelims);
	}

	public TokenizerWrapper(String str, String delim) {
		super(str, delim);
	}

	public TokenizerWrapper(String str) {
		super(str);
	}

}
