/*
 * Supplies font and color attributes from a CustomFontColorOptions, which by default is a new
 * SQLCustomFontColorSettings. Each lookup copies the options' attributes into a fresh
 * SimpleAttributeSet. It then passes that copy to CustomFontColorOptions.setAntiAliasing before
 * returning it, so callers receive a separate set rather than the options' own.
 */
package com.torsalor.aquaeditor.mime;

import com.torsalor.aquaeditor.settings.CustomFontColorOptions;
import com.torsalor.aquaeditor.settings.SQLCustomFontColorSettings;
import com.torsalor.editor.standalone.spi.DecorateFontColorSettingsMarker;
import com.torsalor.editor.standalone.spi.RefresheableFontColorSettings;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;

class RefresheableFontColorSettingsImpl extends RefresheableFontColorSettings implements DecorateFontColorSettingsMarker {

    final CustomFontColorOptions fontColorOptions;
    
    public RefresheableFontColorSettingsImpl() {
        this(new SQLCustomFontColorSettings());
    }
    
    protected RefresheableFontColorSettingsImpl(CustomFontColorOptions fontColorOptions) {
        this.fontColorOptions = fontColorOptions;
    }
    
    @Override
    public AttributeSet getFontColors(String string) {
        SimpleAttributeSet set = new SimpleAttributeSet(fontColorOptions.getFontColors(string));
        CustomFontColorOptions.setAntiAliasing(set);
        return set;
    }

    @Override
    public AttributeSet getTokenFontColors(String string) {
        SimpleAttributeSet set = new SimpleAttributeSet(fontColorOptions.getTokenFontColors(string));
        CustomFontColorOptions.setAntiAliasing(set);
        return set;
    }

    /**
     * The clone shares the same options object instead of copying it, so both instances read the
     * same settings.
     */
    @Override
    public Object clone() {
        return new RefresheableFontColorSettingsImpl(fontColorOptions);
    }
}
