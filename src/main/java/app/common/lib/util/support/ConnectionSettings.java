/*
 * Holds connection and lookup settings as public mutable fields with no methods and no validation,
 * so any holder of an instance may read or overwrite any of them directly, and every field starts
 * out null.
 */
package app.common.lib.util.support;

/**
 * Every setting, port and timeout included, is a String; callers must parse numbers and check for
 * null.
 */
public class ConnectionSettings {

	public String hint;
	public String password;
	public String table;
	public String user;
	public String column;
	public String timeout;
	public String charset;
	public String url;
	public String driver;
	public String label;
	public String port;
	public String key;
	public String schema;
	public String database;
	public String value;
	public String host;
	public String title;
	public String comment;

}
