package com.torsalor.editor.standalone.spi;

import org.netbeans.api.editor.settings.FontColorSettings;

/**
 * Font colours of a MIME type that can be reloaded: the MIME lookup swaps the settings for their
 * clone, and the editors of that type read the colours again.
 */
public abstract class RefresheableFontColorSettings extends FontColorSettings implements Cloneable {
    @Override
    public abstract Object clone();
}
