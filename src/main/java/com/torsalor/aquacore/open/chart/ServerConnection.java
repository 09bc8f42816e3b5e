/*
 * Contract for a connection's protocol, host, port, URL, username and password, each with a setter
 * and a getter. render turns an AQChart into a byte array.
 */
package com.torsalor.aquacore.open.chart;

import com.torsalor.openapi.chart.AQChart;

public interface ServerConnection {
	void setProtocol(String protocol);
	String getProtocol();
	
	void setHost(String host);
	String getHost();
	
	void setPort(int port);
	int getPort();
	
	void setUrl(String url);
	String getUrl();

	
	void setUsername(String username);
	String getUsername();
	
	void setPassword(String password);
	String getPassword();
	
	byte[] render( AQChart chart );
	
}
