/*
 * Editor UI that stores the line-number setting in Settings, keyed by the kit's class, so every
 * editor of that kit shares it.
 */
package com.torsalor.aquaeditor;

import org.netbeans.editor.Settings;
import org.netbeans.modules.editor.NbEditorUI;

class BaseSQLKit$1 extends NbEditorUI {
	final BaseSQLKit kit;

	BaseSQLKit$1(BaseSQLKit kit) {
		this.kit = kit;
	}

	@Override
	public void setLineNumberEnabled(boolean lineNumberEnabled) {
		Settings.setValue(kit.getClass(), "line-number-visible", // NOI18N
				Boolean.valueOf(lineNumberEnabled));
	}

	public boolean isLineNumberEnabled() {
		// If Settings returns null here, the unboxing throws NullPointerException.
		return ((Boolean) Settings.getValue(kit.getClass(),
				"line-number-visible")).booleanValue(); // NOI18N
	}
}
