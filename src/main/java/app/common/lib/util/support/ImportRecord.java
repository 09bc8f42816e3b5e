/*
 * Mutable holder of four public string fields with no behavior.
 */
package app.common.lib.util.support;

public class ImportRecord {
	
	public String	key;
	
	public String	label;
	
	public String	path;
	
	public String	url;
}
