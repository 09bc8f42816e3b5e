package app.common.lib.util.support;

import java.io.File;
import java.io.IOException;

/**An interface that checks whether a file satisfies a specific criterion.*/
public interface FileAcceptor {
	/**
	 * Decides whether the supplied file is to be accepted.
	 * @param file the file to check
	 * @param context additional information for the check
	 * @return true if the file is accepted
	 */
	public boolean accept(File file, AcceptContext context) throws IOException;

}
