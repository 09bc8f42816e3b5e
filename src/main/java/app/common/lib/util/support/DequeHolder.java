/*
 * Exposes the three ArrayDeque constructors unchanged and adds no behavior of its own.
 */
package app.common.lib.util.support;

import java.util.ArrayDeque;
import java.util.Collection;

/**A subclass of ArrayDeque.*/
public class DequeHolder <E> extends ArrayDeque<E> {

	public DequeHolder() {
		super() ;
	}

	public DequeHolder(Collection<? extends E> c) {
		super(c);
	}
	/**
	 * The argument only hints at the starting capacity and adds no elements.
	 */
	public DequeHolder(int numElements) {
		super(numElements) ;
	}
}
