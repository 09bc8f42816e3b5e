/*
 * Pairs each caret shape with the string stored under the caret-type preferences, and turns such a
 * string or a constant name back into a style.
 */
package com.torsalor.editor.standalone.api.settings;

/** The caret shapes of the editor, with the names its settings use. */
public enum CursorStyle {
    LINE("line-caret"), THIN_LINE("thin-line-caret"), THICK_LINE("thick-line-caret"), BLOCK("block-caret"); // NOI18N

    private final String caretType;

    CursorStyle(String caretType) {
        this.caretType = caretType;
    }

    public String getCaretType() {
        return caretType;
    }

    /** The style of a name or caret type (any case); LINE when none matches. */
    public static CursorStyle styleOf(String s) {
        for (CursorStyle c : values()) {
            // Matching ignores case, so "block" and "BLOCK-CARET" both give BLOCK; null matches
            // nothing and yields LINE.
            if (c.name().equalsIgnoreCase(s) || c.caretType.equalsIgnoreCase(s)) {
                return c;
            }
        }
        return LINE;
    }
}
