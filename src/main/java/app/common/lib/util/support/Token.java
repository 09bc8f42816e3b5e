/*
 * Abstract token that subclasses classify by reporting whether it is text or end-of-line.
 */
package app.common.lib.util.support;

abstract public class Token {
	
	abstract public boolean isText();
	
	abstract public boolean isEOL();
}
