package app.common.lib.util.support;

/**
 * Single-method contract; implementers return their own HTML as a String.
 */
public interface HtmlConvertible {

	/**
	 * Convert this HtmlConvertible Object to an HTML representation.
	 * @return String
	 */
	public String toHtml();
}
