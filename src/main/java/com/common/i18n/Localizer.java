/*
 * Single static helper over LocalizedMessages.get; it keeps no state of its own.
 */
package com.common.i18n;

public class Localizer {

	// A text that is its own key: the loaded bundle's translation, else the text itself.
	public static String toLocal(String text) {
		return LocalizedMessages.get(text, text);
	}
}
