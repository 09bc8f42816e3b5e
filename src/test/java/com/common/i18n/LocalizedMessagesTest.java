/*
 * Checks that when no bundle exists for the locale, loading fails with an IOException and lookups
 * fall back to the default pattern passed in, with numbered placeholders filled from the
 * arguments.
 */
package com.common.i18n;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.junit.Test;

public class LocalizedMessagesTest {

	@Test
	public void withoutABundleForTheLocaleTextsFallBackToTheirDefaults() throws Exception {
		// createTempFile reserves a unique name; deleting that file and making a directory under
		// the same name gives an empty bundle directory.
		File dir = File.createTempFile("bundles", "");
		dir.delete();
		dir.mkdir();
		dir.deleteOnExit();
		try {
			LocalizedMessages.loadBundleFile(dir, Locale.GERMANY);
			fail("no bundle for de_DE nor de");
		} catch (IOException expected) {
		}
		assertEquals("Rows 3 of 10", LocalizedMessages.get("LocalizedMessagesTest.rows", "Rows {0} of {1}", 3, 10));
		// A placeholder that is not a number is left as written.
		assertEquals("Rows 3 of {x}", LocalizedMessages.get("LocalizedMessagesTest.rows", "Rows {0} of {x}", 3, 10));
		// With one argument, {1} has nothing to fill it and comes out empty.
		assertEquals("Rows 3 of ", LocalizedMessages.get("LocalizedMessagesTest.rows", "Rows {0} of {1}", 3));
	}
}
