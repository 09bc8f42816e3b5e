/*
 * Exposes the three ArrayList constructors unchanged and adds no behavior of its own.
 */
package app.common.lib.util.support;

import java.util.ArrayList;
import java.util.Collection;

/**A subclass of ArrayList.*/
public class ArrayListHolder <E> extends ArrayList<E> {

	public ArrayListHolder() {
		super() ;
	}

	/**
	 * Takes a raw Collection, so the element type is not checked at compile time.
	 */
	public ArrayListHolder(Collection c) {
		super(c);
	}
	public ArrayListHolder(int numElements) {
		super(numElements) ;
	}
}
