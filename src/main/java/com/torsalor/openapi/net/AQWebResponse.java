/*
 * Describes the result of a submitted request: the request it answers, the status code, text and
 * line, and the body as an Object, a String, bytes or a saved file, plus its headers.
 */
package com.torsalor.openapi.net;

import java.util.List;
import java.util.Map;

public interface AQWebResponse {
	public AQWebRequest getRequest();
	public int getStatusCode();
	public String getStatusText();
	public String getStatusLine();
	public Object getContent();
	public String getContentString();
	public byte[] getContentBytes();
	public void saveContent(String path) throws Exception;
	public Map<String, List<String>> getHeaderMap();
	public List<String> getHeaderFields(String name);
	public String getHeaderField(String name);
	public String getCacheControlHeader();
	public String getConnectionHeader();
	public String getDateHeader();
	public String getPragmaHeader();
	public String getTrailerHeader();
	public String getTransferEncodingHeader();
	public String getUpgradeHeader();
	public String getViaHeader();
	public String getWarningHeader();
	public String getAllowHeader();
	public String getContentEncodingHeader();
	public String getContentLanguageHeader();
	public int getContentLengthHeader();
	public String getContentLocationHeader();
	public String getContentMD5Header();
	public String getContentRangeHeader();
	public String getContentTypeHeader();
	public String getExpiresHeader();
	public String getLastModifiedHeader();
	/**
	 * Accept-Ranges through WWW-Authenticate are response headers that AQWebRequest lacks; the
	 * accessors above them match the request's.
	 */
	public String getAcceptRangesHeader();
	public String getAgeHeader();
	public String getETagHeader();
	public String getLocationHeader();
	public String getProxyAuthenticateHeader();
	public String getRetryAfterHeader();
	public String getServerHeader();
	public String getVaryHeader();
	public String getWWWAuthenticateHeader();
	/**
	 * This is an overload taking verbose, not an override of Object.toString.
	 */
	public String toString(boolean verbose);
}
