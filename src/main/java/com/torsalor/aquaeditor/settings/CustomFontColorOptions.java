/*
 * Abstract source of attribute sets for an editor, one looked up by colouring name and one by
 * token name, plus a helper that switches on text antialiasing.
 */
package com.torsalor.aquaeditor.settings;

import java.awt.RenderingHints;
import java.util.Collections;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

import org.netbeans.api.editor.settings.EditorStyleConstants;

/** Font colours of an editor by colouring name and by token name. */
public abstract class CustomFontColorOptions {

    public abstract AttributeSet getFontColors(String name);

    public abstract AttributeSet getTokenFontColors(String name);

    /** Asks for antialiased text where the set is used. */
    public static void setAntiAliasing(SimpleAttributeSet set) {
        // Adds a single antialiasing hint under the rendering-hints attribute. The map is
        // immutable, so the hint cannot be edited in place later.
        set.addAttribute(EditorStyleConstants.RenderingHints, Collections.singletonMap(
                RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON));
    }
}
