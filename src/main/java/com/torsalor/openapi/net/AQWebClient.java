/*
 * Builds requests with newWebRequest and submits them as GET or POST to get an AQWebResponse. It
 * also holds client-wide proxy, cookie, timeout and retry settings.
 */
package com.torsalor.openapi.net;

public interface AQWebClient {
	public AQWebRequest newWebRequest(String url) throws Exception;
	public AQWebResponse submitGetRequest(AQWebRequest request) throws Exception;
	public AQWebResponse submitPostRequest(AQWebRequest request) throws Exception;
	public void setProxySettings(String proxyHost, int proxyPort, String scheme, Object userName, Object password, String domain);
	public void clearCookies();
	public void closeConnection();
	public int getConnectionTimeout();
	public void setConnectionTimeout(int timeout);
	public int getSocketTimeout();
	public void setSocketTimeout(int timeout);
	/**
	 * These five argument-free setters each choose one cookie policy by name.
	 */
	public void setBrowserCookiePolicy();
	public void setRFC2109CookiePolicy();
	public void setRFC2965CookiePolicy();
	public void setNetscapeCookiePolicy();
	public void setIgnoreCookiePolicy();
	public int getMethodRetryCount();
	public void setMethodRetryCount(int count);
}
