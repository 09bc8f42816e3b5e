package com.torsalor.editor.standalone.spi;

/** Marks font-colour settings whose colours the editor's own preferences are laid over. */
public interface DecorateFontColorSettingsMarker {
}
