/*
 * Abstract InputStream subtype that adds no members, so subclasses must still implement read().
 */
package app.common.lib.util.support;

import java.io.InputStream;

public abstract class AbstractByteSource extends InputStream {
	// nothing here
}
