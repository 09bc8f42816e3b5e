/*
 * WeakHashMap subclass adding nothing; an entry is dropped once its key is no longer strongly
 * reachable.
 */
package app.common.lib.util.support;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Extends WeakHashMap with the same constructors.
 * 
 * @see WeakHashMap
 * 
 */

public class WeakKeyMap<K,V> extends WeakHashMap<K,V> {

	public WeakKeyMap() {
		super();
	}

	public WeakKeyMap(int initialCapacity) {
		super(initialCapacity);
	}

	/**
	 * A negative capacity or a non-positive load factor throws IllegalArgumentException.
	 */
	public WeakKeyMap(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public WeakKeyMap(Map<? extends K,? extends V> m) {
		super(m);
	}
}
