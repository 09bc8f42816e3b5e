package app.common.lib.util.support;

import java.util.Collection;
import java.util.HashSet;

public class ExtendedHashSet<E> extends HashSet<E> {

    /**
     * Constructs a new, empty set; the backing HashMap instance has default
     * capacity (16) and load factor (0.75).
     */
    public ExtendedHashSet() {
        super();
    }

    /**
     * Constructs a new set containing the elements of the given collection.
     *
     * @param c the collection whose elements are to be placed into this set.
     */
    public ExtendedHashSet(Collection<? extends E> c) {
        // Capacity is max(size/0.75 + 1, 16), e.g. 100 elements give 134, which becomes 256
        // buckets. A null c throws NullPointerException.
        super(c);
    }

    /**
     * Constructs a new, empty set; the backing HashMap instance has
     * specified initial capacity and default load factor (0.75).
     *
     * @param initialCapacity int the initial capacity of the hash table.
     */
    public ExtendedHashSet(int initialCapacity) {
        // A negative capacity throws IllegalArgumentException.
        super(initialCapacity);
    }

    /**
     * Constructs a new, empty set; the backing HashMap instance has the
     * specified initial capacity and load factor.
     *
     * @param initialCapacity int the initial capacity of the hash table.
     * @param loadFactor float the load factor of the hash table.
     */
    public ExtendedHashSet(int initialCapacity, float loadFactor) {
        // A non-positive or NaN load factor throws IllegalArgumentException.
        super(initialCapacity, loadFactor);
    }
}
