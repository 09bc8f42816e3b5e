/*
 * createTempFile only reserves a unique name. Deleting the file at once gives an empty start, and
 * deleteOnExit removes what the run writes there.
 */
package com.torsalor.datastudio.options;

import java.io.File;

// Points the options at a file of the test's own before any page reads them.
class OptionsTestSupport {
	static void useTemporaryOptions() throws Exception {
		File file = File.createTempFile("options", ".properties");
		file.delete();
		file.deleteOnExit();
		System.setProperty("dbtools.options", file.getPath());
	}
}
