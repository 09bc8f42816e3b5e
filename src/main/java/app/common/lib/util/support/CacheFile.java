/*
 * Passes each of the four File constructors straight to the superclass, so paths resolve exactly
 * as File resolves them.
 */
package app.common.lib.util.support;

import java.io.File;
import java.net.URI;

/** A subclass of File.
 * @see File */
public class CacheFile extends File {

	public CacheFile(File parent, String child) {
		super(parent, child);
	}

	public CacheFile(String pathname) {
		super(pathname);
	}

	public CacheFile(String parent, String child) {
		super(parent, child);
	}

	public CacheFile(URI uri) {
		super(uri);
	}

}
