/*
 * Orders KeyValue entries by their keys compared as strings, giving ascending key order; a key
 * that is not a String throws ClassCastException.
 */
package com.torsalor.aquadataserver.ui.pages.admin;

import java.util.Comparator;

import org.apache.commons.collections.KeyValue;

class OverviewAdminPage$1 implements Comparator<KeyValue> {
    @Override
    public int compare(KeyValue o1, KeyValue o2) {
        return ((String)o1.getKey()).compareTo((String)o2.getKey());
    }
}
