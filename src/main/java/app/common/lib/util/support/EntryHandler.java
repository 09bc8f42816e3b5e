/*
 * Contract for handling a list of Describable entries, or one UserCredentials entry that may fail
 * with FormatException.
 */
package app.common.lib.util.support;

import java.util.List;

public interface EntryHandler {

	void handleEntries(List<Describable> entries);
	void handleEntry(UserCredentials credentials) throws FormatException;

}
