/*
 * Mutable holder pairing a DatabaseConnection with its name, alias and type strings.
 */
package app.common.lib.util.support;

public class ConnectionParams {
	public DatabaseConnection connection;
	public String name;
	public String alias;
	public String type;
}
