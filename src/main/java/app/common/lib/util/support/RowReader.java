package app.common.lib.util.support;

import java.sql.Connection;

/**
 * The <code>RowReader</code>'s job is to read the rows using any method the reader chooses. 
 * 
 * @param con database connection
 * @param sql select SQL 
 * @param startIndex start row 
 * @param endIndex  end row
 * @param checkLimit limit check flag
 * @return object holding the row(s) requested for
 */
public interface RowReader {
	
	/**
	 * startIndex and endIndex give the row range; the result is a plain Object, so callers cast
	 * it.
	 */
	public Object readRows(ReadContext context,
    								 Connection con,
    								 Object sql, 
    								 int startIndex,
    								 int endIndex, 
    								 boolean checkLimit);
}
