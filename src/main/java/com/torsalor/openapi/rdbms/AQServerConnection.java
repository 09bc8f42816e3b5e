package com.torsalor.openapi.rdbms;

import com.torsalor.openapi.data.AQDataSet;
import com.torsalor.openapi.rdbms.util.AQScriptParser;
import com.torsalor.openapi.rdbms.util.AQSqlFormatter;

import java.sql.Connection;

/**
 * A live session to a database server, with query, script and transaction calls.
 */
public interface AQServerConnection {
	
	public String getName();
	
	public String getSessionID();
	
	AQMetadata getMetadata();

	/**
	 * Executes a statement and returns a boolean indicating whether a AQResultSet object could be obtained.
	 */
	boolean execute(String sql) throws Exception;
	
	int executeUpdate(String sql) throws Exception;

	AQResultSet executeQuery(String sql) throws Exception;
	
	/**
	 * Returns an AQDataSet, unlike executeQuery, which returns a cursor-style AQResultSet.
	 */
	AQDataSet executeSnapshot(String sql) throws Exception;
	
	/**
	 * Connects to the default database of the currently configured connection.
	 */
	void connect() throws Exception;
	
	/**
	 * Connects to the database with the name specified in {@code info}.
	 * @param info String representation of the desired database.
	 */
	void connect(Object info) throws Exception;
	
	/**
	 * Both parameters are Object, so this interface does not say which types are accepted.
	 */
	void connect(Object info, Object options) throws Exception;
	
	boolean isConnected();
	
	void disconnect();
	
	String getVersionString();
	
	/**
	 * Returns whether the connection is case-sensitive.
	 */
	boolean isCaseSensitive();
	
	/**
	 * Switching database or schema can throw, and getCurrentDatabase reports the active one.
	 */
	void changeDatabase(String databaseName) throws Exception;
	
	void changeSchema(String schemaName)  throws Exception;
	
	AQScriptResult executeScript(String script) throws Exception;
	
	/**
	 * Escapes single-quotes by doubling {@code sqlText}.
	 * @param sqlText the string that was not translated to include the escapes.
	 * @return String the escaped version of SqlText.
	 */
	String sqlEncode(String sqlText);
	
	AQScriptOptions getScriptOptions();

	AQScriptOptions newScriptOptions();

  AQSqlFormatter newSqlFormat();
	
	AQScriptParser newScriptParser();
	
	String getCurrentDatabase();
	
	/**
	 * Hands out the underlying java.sql.Connection for calls this interface does not cover.
	 */
	Connection getJdbcConnection();
	
	void setAutoCommit(boolean autoCommit) throws Exception;
	
	void rollback() throws Exception;
	
	void commit() throws Exception;
	
}
