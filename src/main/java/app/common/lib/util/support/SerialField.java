/*
 * ObjectStreamField subclass that names a serializable field and its type, where the unshared flag
 * marks the field as written and read unshared.
 */
package app.common.lib.util.support;

import java.io.ObjectStreamField;

public class SerialField extends ObjectStreamField {
    public SerialField(final String name, final Class<?> type) {
        super(name, type);
    }

    public SerialField(final String name, final Class<?> type, final boolean unshared) {
        super(name, type, unshared);
    }
}
