/*
 * Declares the contract for one connection's details: host, credentials, charset, schema, module,
 * provider, config and log files, and free-form properties, with getters and setters for most of
 * them. It also declares the calls disconnect, reconnect and save, returns a settings object from
 * getSettings, and exposes an identifier and a lock object.
 */
package app.common.lib.util.support;

import java.io.File;
import java.util.Properties;

/**
 * Interface that keeps the information of a connection.
 *
 */
public interface ConnectionConfig {
	public String getHost();
	public String getUsername();
	public String getPassword();
	public String getCharset();
	public String getSchema();
	public File getConfigFile();
	public String getProperty(String key);
	public void disconnect();
	public File getLogFile();
	public Properties getProperties();
	public String getModule();
	public String getProvider();
	public Object getLock();

	public void setUsername(String username);

	public void setPassword(String password);


	public void save();
	public void setProperty(String key, String value);

	public void reconnect();

	/**Returns the settings of this connection.*/
	public ConnectionSettings getSettings();


	public String getID();

	public void setProvider(String provider);

	/**
	 * The driver can only be written here, because the interface declares no getter for it.
	 */
	public void setDriver(String driver);

	public void setSchema(String schema);

	public void setCharset(String charset);

	public void setHost(String url);

	public void setConfigFile(File file);

	public void setModule(String module);

}
