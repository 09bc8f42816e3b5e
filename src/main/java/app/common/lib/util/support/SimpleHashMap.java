/*
 * HashMap subclass whose constructors pass straight through: empty, copied from another map, or
 * sized by initial capacity with an optional load factor.
 */
package app.common.lib.util.support;

import java.util.HashMap;
import java.util.Map;

public class SimpleHashMap<K, V> extends HashMap<K, V> {
    public SimpleHashMap() {
    }

    public SimpleHashMap(final Map<? extends K, ? extends V> m) {
        super(m);
    }

    public SimpleHashMap(final int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * A negative capacity or a non-positive or NaN load factor throws IllegalArgumentException,
     * just as in HashMap.
     */
    public SimpleHashMap(final int initialCapacity, final float loadFactor) {
        super(initialCapacity, loadFactor);
    }
}
