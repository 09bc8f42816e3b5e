package app.common.lib.util.support;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides the facility to copy contents between an input stream and an
 * output stream.
 */
public interface StreamCopier {

    /**
     * Copy stream contents from an input stream to an output stream.
     *
     * @param in - the stream to copy from
     * @param out - the stream to copy to
     * @param filter - the filter acting on the data.
     * @param bufferSize - a buffer size to copy the data.
     * @throws IOException
     */
    public void copyForward(InputStream in, OutputStream out, StreamFilter filter, int bufferSize) throws IOException;

    /**
     * Copy stream contents in the backward direction.
     *
     * @param in - the input stream
     * @param out - the output stream
     * @param filter - the filter acting on the data.
     * @param bufferSize - a buffer size to copy the data.
     * @throws IOException
     */
    public void copyBackward(InputStream in, OutputStream out, StreamFilter filter, int bufferSize) throws IOException;
}
