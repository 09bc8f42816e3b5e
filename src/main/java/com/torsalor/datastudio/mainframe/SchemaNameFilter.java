/*
 * Matches by substring after lowercasing both sides on every call, so "hr" accepts "HR_DATA" and
 * an empty text accepts every name.
 */
package com.torsalor.datastudio.mainframe;

import com.common.ui.tree.NameFilter;

/**
 * Accepts the schema names that contain a text, ignoring case.
 */
class SchemaNameFilter implements NameFilter {
    private final String text;

    SchemaNameFilter(String text) {
        this.text = text;
    }

    public String getName() {
        return text;
    }

    public boolean accepts(String name) {
        return name.toLowerCase().contains(text.toLowerCase());
    }
}
