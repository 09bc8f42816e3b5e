/*
 * Static helpers over java.text.Normalizer; isNormalized is public while normalize is
 * package-private.
 */
package app.common.lib.util.support;

import java.text.Normalizer;

public final class UnicodeNormalizer {

	public static boolean isNormalized(CharSequence cs, Normalizer.Form form) {
		return Normalizer.isNormalized(cs, form);
	}

	/**
	 * For example, NFC turns e followed by a combining acute accent into the single character é.
	 */
	static String normalize(CharSequence cs, Normalizer.Form form) {
		return Normalizer.normalize(cs, form);
	}

}
