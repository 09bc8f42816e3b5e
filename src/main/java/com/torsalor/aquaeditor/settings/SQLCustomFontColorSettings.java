/*
 * Builds attribute sets for the SQL editors. The default colouring takes SettingsDefaults' font in
 * black on white, and a token takes the Coloring found in Settings under its name.
 */
package com.torsalor.aquaeditor.settings;

import java.awt.Color;
import java.awt.Font;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.netbeans.api.editor.settings.FontColorNames;
import org.netbeans.editor.BaseKit;
import org.netbeans.editor.Coloring;
import org.netbeans.editor.Settings;
import org.netbeans.editor.SettingsDefaults;

/**
 * The SQL editors' colours: the default font in black on white, and for a token the colouring
 * that the settings initializers put under its name.
 */
public class SQLCustomFontColorSettings extends CustomFontColorOptions {

    @Override
    public AttributeSet getFontColors(String name) {
        SimpleAttributeSet set = new SimpleAttributeSet();
        // Any other colouring name yields an empty set, so nothing is overridden for it.
        if (FontColorNames.DEFAULT_COLORING.equals(name)) {
            // Only family and size come from the default font; its style is not copied.
            Font f = SettingsDefaults.defaultFont;
            StyleConstants.setFontFamily(set, f.getFamily());
            StyleConstants.setFontSize(set, f.getSize());
            StyleConstants.setForeground(set, Color.black);
            StyleConstants.setBackground(set, Color.white);
        }
        return set;
    }

    @Override
    public AttributeSet getTokenFontColors(String name) {
        SimpleAttributeSet set = new SimpleAttributeSet();
        // Looked up under BaseKit.class with the "-coloring" suffix the initializers write. A
        // missing or non-Coloring value yields an empty set.
        Object v = Settings.getValue(BaseKit.class, name + "-coloring"); // NOI18N
        if (v instanceof Coloring) {
            Coloring c = (Coloring) v;
            // Null colours leave the attribute unset instead of forcing one.
            if (c.getForeColor() != null) {
                StyleConstants.setForeground(set, c.getForeColor());
            }
            if (c.getBackColor() != null) {
                StyleConstants.setBackground(set, c.getBackColor());
            }
            // From the font only bold and italic are taken; family and size stay with the default
            // colouring.
            if (c.getFont() != null) {
                StyleConstants.setBold(set, c.getFont().isBold());
                StyleConstants.setItalic(set, c.getFont().isItalic());
            }
        }
        return set;
    }
}
