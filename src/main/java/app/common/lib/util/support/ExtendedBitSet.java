package app.common.lib.util.support;

import java.util.BitSet;

public class ExtendedBitSet extends BitSet {

    public ExtendedBitSet() {
        super();
    }

    /**
     * @param size the initial size of the bit set
     */
    public ExtendedBitSet(int size) {
        // A negative size throws NegativeArraySizeException; the set still grows beyond the
        // initial size.
        super(size);
    }
}
