/*
 * DataInputStream subclass that reads big-endian primitives from the wrapped stream unchanged.
 */
package app.common.lib.util.support;

import java.io.DataInputStream;
import java.io.InputStream;

public class DataInputWrapper extends DataInputStream {

	public DataInputWrapper(InputStream in) {
		super(in);
	}

}
