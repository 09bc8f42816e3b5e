package app.common.lib.util.support;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * Provides an abstraction for handling query results from the database.
 * 
 */
public abstract class ResultHandler
{
	/**
	 * Receives the meta data for the current result set being processed.
	 * Does nothing by default.
	 * @param d - the meta data of the result set.
	 * @throws SQLException
	 */
	public void onMetaData(ResultSetMetaData d) throws SQLException
	{
	}

	/**
	 * Process the contents of a single row from a returned result set.
	 * @param r - the result set being processed.
	 * @throws SQLException - exception thrown if row cannot be retrieved.
	 */
	public abstract void processRow(ResultSet r) throws SQLException;

	/**
	 * Override for custom error handling. Rethrows the exception by default.
	 * @param x - exception that was thrown.
	 * @return	true if this should end, false otherwise.
	 * @throws SQLException - exception thrown to end execution.
	 */
	public boolean onError(SQLException x) throws SQLException
	{
		// Rethrows the same exception, keeping its stack trace, so any error stops processing
		// unless a subclass overrides this and returns per the contract above.
		throw x;
	}
}
