/*
 * Five parser states; the enum itself defines no transitions or behaviour.
 */
package com.common.i18n;

// States of the bundle file parser in BundleLoader.parse.
public enum ParseState {
	START, KEY_READ, COLON_READ, VALUE_READ, SKIP
}
