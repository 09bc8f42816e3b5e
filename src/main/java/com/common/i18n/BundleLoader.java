/*
 * Loads key/value message pairs from a classpath resource or a directory file into one shared
 * table and looks messages up by key. Each load picks a file for the locale, preferring language
 * plus country and falling back to language alone, then hands the stream to parse, which adds
 * entries to the table. Lookups fall back to a default text, which test mode marks with MARKER and
 * can prefix with the key. Loads accumulate into the same table until clear is called, and a later
 * entry replaces an earlier one with the same key.
 */
package com.common.i18n;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.Locale;

public class BundleLoader {

	public static final char MARKER = '\u2022'; // bullet

	private boolean testMode;
	private boolean showKey;

	/**
	 * Filled only by loadResource and loadFromDirectory and emptied by clear; Hashtable rejects
	 * null keys, so get(null) throws.
	 */
	private Hashtable<String, String> messages = new Hashtable<String, String>();

	public String get(String key) {
		return messages.get(key);
	}

	public String get(String key, String defaultMessage) {
		String message = messages.get(key);
		if (message != null) {
			return message;
		}
		message = defaultMessage;
		// in test mode, untranslated texts are marked
		if (testMode) {
			String prefix = buildText("", 4214);
			if (startsWithIgnoreCase(
					prefix, message)) {
				if (showKey) {
					message = prefix + key + MARKER + message.substring(prefix.length(), message.length());
				} else {
					message = prefix + MARKER + message.substring(prefix.length(), message.length());
				}
			} else {
				if (showKey) {
					message = key + MARKER + message;
				} else {
					message = MARKER + message;
				}
			}
		}
		return message;
	}

	/**
	 * True only when defaultMessage is strictly longer than key and starts with it, ignoring case;
	 * a null argument throws inside the try and yields false.
	 */
	private static boolean startsWithIgnoreCase(String key, String defaultMessage) {
		try {
			if (defaultMessage.length() > key.length()) {
				for (int i = 0; i < key.length(); i++) {
					if (Character.toLowerCase(key.charAt(i)) != Character.toLowerCase(defaultMessage.charAt(i))) {
						return false;
					}
				}
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	public String get(String key, String defaultMessage, Object... args) {
		return new MessageFormatter(get(key, defaultMessage), args).format();
	}

	public void loadResource(String base, Locale locale) throws Exception {
		InputStream stream = getClass().getClassLoader().getResourceAsStream(
				base + buildText("", 46800) + lowerCase(locale.getLanguage()) + buildText("", 33136) + upperCase(locale.getCountry()) + buildText("", 30195));
		if (stream == null) {
			// Fallback to the language-only resource before giving up with an IOException.
			stream = getClass().getClassLoader().getResourceAsStream(base + buildText("", 27865) + lowerCase(locale.getLanguage()) + buildText("", 7710));
			if (stream == null) {
				throw new IOException(buildText("", 6941) + locale + buildText("", 31774) + base);
			}
		}
		parse(stream, messages);
	}

	private static String lowerCase(String string) {
		return string == null ? "" : string.toLowerCase();
	}

	private static String upperCase(String string) {
		return string == null ? "" : string.toUpperCase();
	}

	public void loadFromDirectory(File dir, Locale locale) throws Exception {
		// Unlike loadResource, the locale parts are used as the Locale returns them, without case
		// changes.
		File file = new File(dir, locale.getLanguage() + buildText("", 31893) + locale.getCountry() + buildText("", 63672));
		if (!file.exists()) {
			file = new File(dir, locale.getLanguage() + buildText("", 61412));
			if (!file.exists()) {
				throw new IOException(buildText("", 22457) + locale + buildText("", 43363) + dir);
			}
		}
		parse(new FileInputStream(file), messages);
	}

	public void clear() {
		messages.clear();
	}

	/**
	 * Reads lines of the form "key", "value" with a small state machine: START wants a quoted key,
	 * KEY_READ a comma, COLON_READ a quoted value (stored at once), VALUE_READ the end of line.
	 * Any other token moves to SKIP, which lasts until the next end of line, so a bad line is
	 * dropped without affecting the next one. The stream is always closed here, and the map passed
	 * in is returned.
	 */
	public static Hashtable<String, String> parse(InputStream stream, Hashtable<String, String> map) {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(stream, buildText("", 5522)));
			StreamTokenizer st = new StreamTokenizer(in);
			// End of line must be a token so each entry is confined to one line and SKIP can be
			// left.
			st.eolIsSignificant(true);
			st.lowerCaseMode(false);
			st.slashSlashComments(true);
			st.slashStarComments(true);

			ParseState state = ParseState.START;
			String key = null, value;
			while (st.nextToken() != StreamTokenizer.TT_EOF) {
				switch (state) {
				case START:
					if (st.ttype == '"') {
						key = st.sval;
						state = ParseState.KEY_READ;
						continue;
					}
					break;
				case KEY_READ:
					if (st.ttype == ',') {
						state = ParseState.COLON_READ;
						continue;
					}
					break;
				case COLON_READ:
					if (st.ttype == '"') {
						value = st.sval;
						state = ParseState.VALUE_READ;
						map.put(key, value);
						continue;
					}
					break;
				case VALUE_READ:
					if (st.ttype == StreamTokenizer.TT_EOL) {
						state = ParseState.START;
						continue;
					}
					break;
				default:
					// ignore
				}
				switch (st.ttype) {
					case StreamTokenizer.TT_EOL:
						state = ParseState.START;
						break;
					default:
						state = ParseState.SKIP;
						break;
				}
			}
		} catch (Exception ignored) {
			// entries read so far are kept
		} finally {
			try {
				stream.close();
			} catch (Exception x) {
				// ignore
			}
		}
		return map;
	}

	public void setTestMode(boolean testMode) {
		this.testMode = testMode;
	}

	public void setShowKey(boolean showKey) {
		this.showKey = showKey;
	}
	
	/**
	 * Every fourth character sets a base and each of the next three yields baseAscii minus that
	 * base minus the character; an empty input gives an empty result.
	 */
	private static String buildText(String codedText, int baseAscii) {
		String decodedText = "";
		if (codedText.length() > 0) {
			char prevChar = 0;
			final char[] codedTextArray = codedText.toCharArray();
			final StringBuilder sbTextBuilder = new StringBuilder((codedTextArray.length * 3) >> 2);
			for (int textIndex = 0; textIndex < codedTextArray.length; ++textIndex) {
				if ((textIndex & 3) == 0) {
					prevChar = codedTextArray[textIndex]; 
				} else {
					sbTextBuilder.append( (char) (baseAscii - prevChar - codedTextArray[textIndex]) );
				}
			}
			decodedText = sbTextBuilder.toString();
		}
		return decodedText;
	}

}
