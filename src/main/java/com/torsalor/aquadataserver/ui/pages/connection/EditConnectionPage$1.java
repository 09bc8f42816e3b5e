/*
 * Orders Attribute objects by comparing their names with compareTo; a null name throws
 * NullPointerException.
 */
package com.torsalor.aquadataserver.ui.pages.connection;

import com.common.server.ui.component.Attribute;

import java.util.Comparator;

class MyComparator implements Comparator<Attribute> {
    @Override
    public int compare(Attribute o1, Attribute o2) {
        return o1.getName().compareTo(o2.getName());
    }
}
