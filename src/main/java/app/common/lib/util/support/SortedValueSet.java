/*
 * Exposes four TreeSet constructors unchanged and adds no behavior of its own.
 */
package app.common.lib.util.support;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

/**An extension of TreeSet.*/
public class SortedValueSet <E> extends TreeSet<E>  {

	/**
	 * Uses natural ordering, so an added element that is not Comparable throws ClassCastException.
	 */
	public SortedValueSet() {
		super();
	}

	public SortedValueSet(Collection<? extends E> colec) {
		super(colec) ;

	}
	public SortedValueSet(Comparator<? super E> comparator) {
		super(comparator) ;
	}
	/**
	 * Copies the elements of s and keeps the same ordering as s.
	 */
	public SortedValueSet(SortedSet<E> s) {
		super(s) ;
	}


}
