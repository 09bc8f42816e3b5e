package app.common.lib.util.support;

import java.io.IOException;

import org.netbeans.api.diff.DiffView;
import org.netbeans.api.diff.StreamSource;

/**
 * Callers must handle an IOException raised while the view is being created.
 */
public interface DiffFactory {
	
	/**
	 * Creates a DiffView from the provided content elements and stream sources.
	 * @throws IOException
	 */
	public DiffView createDiffView(DiffContent[] contents, StreamSource source, StreamSource modified, StreamSource output) throws IOException;
}
