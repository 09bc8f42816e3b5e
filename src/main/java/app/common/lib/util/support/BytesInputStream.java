/*
 * ByteArrayInputStream subclass that reads either a whole byte array or a slice of one.
 */
package app.common.lib.util.support;

public class BytesInputStream extends java.io.ByteArrayInputStream {
		
	public BytesInputStream(byte[] data) {
		super(data);
	}
	
	public BytesInputStream(byte[] data, int offset, int length) {
		super(data, offset, length);
	}
}
