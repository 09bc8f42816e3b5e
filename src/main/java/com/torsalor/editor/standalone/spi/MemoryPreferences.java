/*
 * Implements the java.util.prefs storage hooks over two hash maps, so values last only while the
 * program runs. AbstractPreferences does the locking, key checks and node caching, and calls these
 * methods.
 */
package com.torsalor.editor.standalone.spi;

import java.util.HashMap;
import java.util.Map;
import java.util.prefs.AbstractPreferences;
import java.util.prefs.BackingStoreException;

/** Preferences of one MIME type, held in memory for the run. */
public class MemoryPreferences extends AbstractPreferences {
    private final Map<String, String> values = new HashMap<String, String>();
    private final Map<String, MemoryPreferences> children = new HashMap<String, MemoryPreferences>();

    public MemoryPreferences(MemoryPreferences parent, String name) {
        super(parent, name);
    }

    protected void putSpi(String key, String value) {
        values.put(key, value);
    }

    protected String getSpi(String key) {
        return values.get(key);
    }

    protected void removeSpi(String key) {
        values.remove(key);
    }

    /**
     * Empties only this node's values; AbstractPreferences removes the child nodes first.
     */
    protected void removeNodeSpi() throws BackingStoreException {
        values.clear();
    }

    protected String[] keysSpi() {
        return values.keySet().toArray(new String[0]);
    }

    protected String[] childrenNamesSpi() {
        return children.keySet().toArray(new String[0]);
    }

    /**
     * The same name gives the same child, made on first request.
     */
    protected AbstractPreferences childSpi(String name) {
        MemoryPreferences c = children.get(name);
        if (c == null) {
            c = new MemoryPreferences(this, name);
            children.put(name, c);
        }
        return c;
    }

    /**
     * No backing store, so there is nothing to sync or flush.
     */
    protected void syncSpi() {
    }

    protected void flushSpi() {
    }
}
