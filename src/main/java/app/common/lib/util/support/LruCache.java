/*
 * LinkedHashMap subclass that forwards each constructor unchanged. Iteration follows insertion
 * order unless the three-argument form is given accessOrder true, which moves each accessed entry
 * to the end.
 */
package app.common.lib.util.support;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<K,V> extends LinkedHashMap<K,V> {

	public LruCache() {
	}

	public LruCache(int initialCapacity) {
		super(initialCapacity);
	}

	public LruCache(int initialCapacity, float loadFactor) {
		super(initialCapacity, loadFactor);
	}

	public LruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
		super(initialCapacity, loadFactor, accessOrder);
	}

	public LruCache(Map<? extends K, ? extends V> m) {
		super(m);
	}
}
