/*
 * Contract for fetching rows by query string and checking three-string authentication.
 */
package app.common.lib.util.support;

import java.util.List;

public interface QueryService {
	List<Row> findRows(String query, int fetchSize);

	boolean authenticate(String arg0, String arg1, String arg2)
			throws Exception;

}
