/*
 * TreeMap subclass with the same four constructors, adding nothing; key order comes from natural
 * ordering or a supplied comparator.
 */
package app.common.lib.util.support;

import java.util.Comparator;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Defined and described in java.util.TreeMap.
 * 
 */
public class SortedTreeMap<K, V> extends TreeMap<K,V> {

	public SortedTreeMap() {
		super();
	}

	public SortedTreeMap(Comparator<? super K> comparator) {
		super(comparator);
	}

	public SortedTreeMap(Map<? extends K,? extends V> m) {
		super(m);
	}

	/**
	 * Copying from a SortedMap keeps that map's comparator, unlike the plain Map constructor.
	 */
	public SortedTreeMap(SortedMap<K,? extends V> m) {
		super(m);
	}

}
