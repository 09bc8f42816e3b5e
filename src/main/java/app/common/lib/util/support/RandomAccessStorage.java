package app.common.lib.util.support;

import java.io.IOException;

/**An interface for storage that can be read and written at random positions.
 */
public interface RandomAccessStorage {

    /**
     * Closes this storage and releases any system resources associated with it.
     * @throws IOException 
     */
    void close() throws IOException ;

    /**
     * Sets the offset, measured from the beginning of the storage, at which the next read or write occurs.
     *
     * @param pos the offset position, measured in bytes from the beginning of the storage.
     * @throws IOException 
     */
    void seek(long pos) throws IOException;

    /**
     * Reads a byte of data from this storage.
     *
     * @return the next byte of data, or <code>-1</code> if the end has been reached.
     * @throws IOException 
     */
    int read() throws IOException;

    /**
     * Reads up to <code>len</code> bytes of data from this storage into an array of bytes.
     *
     * @param buff the buffer into which the data is read.
     * @param off  the start offset of the data.
     * @param len  the maximum number of bytes read.
     * @return the total number of bytes read into the buffer, or <code>-1</code>  if there is no more data because
     *         the end has been reached.
     * @throws IOException 
     */
    int read(byte[] buff, int off, int len) throws IOException;

    /**
     * Returns the length of this storage.
     *
     * @return the length of this storage, measured in bytes.
     * @throws IOException When an error occurs during the operation.
     */
    long length() throws IOException;

    /**
     * Writes the specified byte to this storage.
     *
     * @param v the <code>byte</code> to be written.
     * @throws IOException 
     */
    void write(int v) throws IOException;

    /**
     * Writes <code>len</code> bytes from the specified byte array, starting at the specified offset, to this storage.
     *
     * @param b   the data to be written.
     * @param off the start offset in the data.
     * @param len the number of bytes to be written.
     * @throws IOException  When an error occurs during the operation.
     */
    void write(byte[] b, int off, int len) throws IOException;

}
