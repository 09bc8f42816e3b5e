/*
 * Callback contract whose single method receives any object for implementers to handle.
 */
package app.common.lib.util.support;

public interface Acceptor {
	
	public void accept(Object object);
}
