package app.common.lib.util.support;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/**
 * An InputStreamReader is a bridge from byte streams to character
 * streams: It reads bytes and decodes them into characters using
 * a specified charset. The charset that it uses may be specified
 * by name or may be given explicitly, or the platform's default
 * charset may be accepted.
 * 
 */

public class CharsetStreamReader extends InputStreamReader {

	/**
	 * Uses the platform default charset, so decoded text can differ between machines.
	 */
	public CharsetStreamReader(InputStream in) {
		super(in);
	}

	public CharsetStreamReader(InputStream in, Charset charset) {
		super(in, charset);
	}

	/**
	 * Malformed input follows this decoder's own error settings, whereas the Charset constructor
	 * replaces bad bytes.
	 */
	public CharsetStreamReader(InputStream in, CharsetDecoder dec) {
		super(in, dec);
	}

	/**
	 * An unknown charset name throws UnsupportedEncodingException at construction.
	 */
	public CharsetStreamReader(InputStream in, String charsetName)
			throws UnsupportedEncodingException {
		super(in, charsetName);
	}

}
