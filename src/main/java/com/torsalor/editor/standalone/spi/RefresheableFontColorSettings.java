/*
 * Two colour queries by name plus a public clone, which the provider calls on each refresh.
 */
package com.torsalor.editor.standalone.spi;

import javax.swing.text.AttributeSet;

/**
 * Font colours of a MIME type that can be reloaded: the MIME lookup swaps the settings for their
 * clone, and readers of that type's lookup get the colours again. (NetBeans' own
 * FontColorSettings may only be made by its settings storage, so these stand beside it.)
 */
public abstract class RefresheableFontColorSettings implements Cloneable {
    public abstract AttributeSet getFontColors(String name);

    public abstract AttributeSet getTokenFontColors(String name);

    /**
     * The provider casts the result to this type and puts it in place of this object.
     */
    @Override
    public abstract Object clone();
}
