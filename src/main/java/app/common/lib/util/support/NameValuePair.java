/*
 * Mutable name and value pair together with the char that delimits them.
 */
package app.common.lib.util.support;

public class NameValuePair {

	public String name;
	public String value;
	public char delimiter;

}
