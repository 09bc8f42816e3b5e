/*
 * Holds three collections of completion data: a list, a map by name and a map by key. The getters
 * hand out the live collections, so changes made by callers are seen here.
 */
package com.torsalor.aquaeditor.sql;

import sql.parser.engine.core.model.KeyedCacheEntry;
import sql.parser.engine.core.model.NamedCacheEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SQLStdCompletionQuery$AutoCompleteCache {
    List items = new ArrayList();
    Map<String, NamedCacheEntry> itemsByName = new HashMap<String, NamedCacheEntry>();
    Map<String, KeyedCacheEntry> itemsByKey = new HashMap<String, KeyedCacheEntry>();

    List getItems() {
        return this.items;
    }

    Map<String, NamedCacheEntry> getItemsByName() {
        return this.itemsByName;
    }

    Map<String, KeyedCacheEntry> getItemsByKey() {
        return this.itemsByKey;
    }

    /**
     * Clears all three at once, so a reset leaves no entry reachable by name or key that has gone
     * from the list.
     */
    void clearAll() {
        this.items.clear();
        this.itemsByName.clear();
        this.itemsByKey.clear();
    }
}
