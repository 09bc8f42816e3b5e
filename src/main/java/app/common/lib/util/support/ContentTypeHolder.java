package app.common.lib.util.support;

/**
 * Charset and MIME type are set and read separately; loadResource may throw any checked exception,
 * so callers must handle Exception.
 */
public interface ContentTypeHolder {
	/**
	 * Set the charset of this document.
	 * @param charset The new charset.
	 */
	public void setCharset(String charset);
	
	/**
	 * Get the charset of this document.
	 * @return the charset
	 */
	public String getCharset();
	
	/**
	 * Set the Content-Type of this document.
	 * @param mimeType the Content-Type
	 */
	public void setMimeType(String mimeType);
	
	/**
	 * Get the Content-Type of this document.
	 * @return the Content-Type
	 */
	public String getMimeType();
	
	/**
	 * Loads a resource into the document.
	 * @param path the resource path
	 */
	public void loadResource(String path) throws Exception;
}
