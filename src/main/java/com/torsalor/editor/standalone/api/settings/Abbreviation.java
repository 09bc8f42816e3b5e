/*
 * An immutable pair whose getters return the two strings given to the constructor, unchecked, so
 * either may be null.
 */
package com.torsalor.editor.standalone.api.settings;

/** An abbreviation of an editor: typed text and the text it expands to (its description is not kept). */
public class Abbreviation {
    private final String abbreviation;
    private final String expansion;

    public Abbreviation(String abbreviation, String expansion, String description) {
        this.abbreviation = abbreviation;
        this.expansion = expansion;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getExpansion() {
        return expansion;
    }
}
