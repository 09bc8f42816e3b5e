package com.torsalor.editor.standalone.api.settings;

/** An abbreviation of an editor: typed text, the text it expands to, and its description. */
public class Abbreviation {
    private final String abbreviation;
    private final String expansion;
    private final String description;

    public Abbreviation(String abbreviation, String expansion, String description) {
        this.abbreviation = abbreviation;
        this.expansion = expansion;
        this.description = description;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getExpansion() {
        return expansion;
    }

    public String getDescription() {
        return description;
    }
}
