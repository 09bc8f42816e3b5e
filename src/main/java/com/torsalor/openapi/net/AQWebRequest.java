/*
 * Describes an outgoing HTTP request: its URL, form parameters, file uploads from a path or a byte
 * array, and request headers. Headers are added or removed by name. They are read back as a full
 * map, as all values of one name, or through one accessor for each standard header.
 */
package com.torsalor.openapi.net;

import java.util.List;
import java.util.Map;

public interface AQWebRequest {
	/**
	 * A parameter can hold one value or an array of values, and removeParameter drops it by name.
	 */
	public void addParameter(String name, String value) throws Exception;
	public void addParameter(String name, String[] values) throws Exception;
	public void removeParameter(String name);
	public void addUpload(String name, String filePath, String fileName, String contentType) throws Exception;
	public void addUpload(String name, byte[] data, String fileName, String contentType) throws Exception;
	public void clearUploads();
	public String getURL();
	public void addRequestHeader(String name, String value);
	public void removeRequestHeader(String name);
	/**
	 * Maps each header name to a list because a header may repeat; getHeaderFields returns one
	 * such list, while getHeaderField returns a single String.
	 */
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
	/**
	 * Content length is the only standard header returned as int; the other accessors return
	 * String.
	 */
	public int getContentLengthHeader();
	public String getContentLocationHeader();
	public String getContentMD5Header();
	public String getContentRangeHeader();
	public String getContentTypeHeader();
	public String getExpiresHeader();
	public String getLastModifiedHeader();
	public String getAcceptHeader();
	public String getAcceptCharsetHeader();
	public String getAcceptEncodingHeader();
	public String getAcceptLanguageHeader();
	public String getAuthorizationHeader();
	public String getExpectHeader();
	public String getFromHeader();
	public String getHostHeader();
	public String getIfMatchHeader();
	public String getIfModifiedSinceHeader();
	public String getIfNoneMatchHeader();
	public String getIfRangeHeader();
	public String getIfUnmodifiedSinceHeader();
	public String getMaxForwardsHeader();
	public String getProxyAuthorizationHeader();
	public String getRangeHeader();
	public String getRefererHeader();
	public String getTEHeader();
	public String getUserAgentHeader();
	/**
	 * User-Agent is the only header with its own setter; any other header goes through
	 * addRequestHeader.
	 */
	public void setUserAgentHeader(String userAgent);
	@Override
	public String toString();
}
