/*
 * Contract for an indexed list of Element objects with Head accessors for head and tail, an owning
 * AWT Container and a failure callback.
 */
package app.common.lib.util.support;

import java.awt.Container;

public interface ElementList {

	public Element at(int elementIndex);

	public Container getContainer();

	public void fail(Throwable throwable);

	public Head getTail();

	public Element[] getElements();

	public Head getHead();

}
