/*
 * Mutable public fields for a database server login, JDBC driver class and URL.
 */
package app.common.lib.util.support;

public class ServerSettings {
	public String host;
	public String userName;
	public String password;
	public String database;
	public String schema;

	public String driverClass;
	public String url;
}
