package app.common.lib.util.support;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 
 * Specifies the behavior for loading from a file, a url or an input
 * stream.
 * 
 * 
 */

public interface Loader
{
	/**
	 * Load binary data from a file to an object
	 * 
	 * @param f
	 *            File to load from
	 * @param start
	 *            start position of data being loaded
	 * @param length
	 *            length of data being loaded
	 * @param batch
	 *            true means is called in a batch operation, otherwise not
	 * @param charset
	 *            charset to decode the data
	 * @return the loaded object
	 * @throws IOException
	 *             when io exception is thrown interior
	 */
	public LoadedData load(File f, int start, int length, boolean batch, String charset)
			throws IOException;

	/**
	 * Load binary data from an input stream to an object
	 * 
	 * @param is
	 *            InputStream to load from
	 * @param start
	 *            start position of data being loaded
	 * @param length
	 *            length of data being loaded
	 * @param batch
	 *            true means is called in a batch operation, otherwise not
	 * @param charset
	 *            charset to decode the data
	 * @return the loaded object
	 * @throws IOException
	 *             when io exception is thrown interior
	 */
	public LoadedData load(InputStream is, int start, int length, boolean batch, String charset)
			throws IOException;

	/**
	 * Load binary data from an URL to an object
	 * 
	 * @param url
	 *            the URL to load from
	 * @param start
	 *            start position of data being loaded
	 * @param length
	 *            length of data being loaded
	 * @param batch
	 *            true means is called in a batch operation, otherwise not
	 * @param charset
	 *            charset to decode the data
	 * @return the loaded object
	 * @throws IOException
	 *             when io exception is thrown interior
	 */
	public LoadedData load(URL url, int start, int length, boolean batch, String charset)
			throws IOException;

}
