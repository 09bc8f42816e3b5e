package app.common.lib.util.support;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * A buffered input stream.
 */
public class BufferedInput
        extends BufferedInputStream {

    /**
     * Creates a BufferedInputStream and saves its argument, the input stream
     *
     * @param in the underlying input stream.
     */
    public BufferedInput(InputStream in) {
        // Uses BufferedInputStream's default buffer size.
        super(in);
    }

    /**
     * Creates a <code>BufferedInputStream</code>
     * with the specified buffer size,
     * and saves its argument, the input stream
     *
     * @param in the underlying input stream.
     * @param size the buffer size.
     */
    public BufferedInput(InputStream in, int size) {
        // The size must be positive; zero or negative throws IllegalArgumentException.
        super(in, size);
    }
}
