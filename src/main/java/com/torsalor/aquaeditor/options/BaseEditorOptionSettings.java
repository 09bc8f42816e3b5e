package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import org.netbeans.editor.MultiKeyBinding;

/**
 * The editor settings of one language: each setter applies to the MIME types of the language's
 * kits (its {@link #getMimeFilter()}).
 */
public abstract class BaseEditorOptionSettings {

	protected abstract Filter getMimeFilter();

	public void setAbbrev(ArrayList<Abbreviation2> a, String key) {
		Util.setAbbreviations(getMimeFilter(), a, key);
	}
	public void setIdentifierAcceptor(String v) { Util.setIdentifierAcceptor(getMimeFilter(), v); }

	public void setBracesMatchColor(Color c) { Util.setBracesMatchColor(getMimeFilter(), c); }
	public void setBracesMismatchColor(Color c) { Util.setBracesMismatchColor(getMimeFilter(), c); }
	public void setCompletionEnabled(boolean v) { Util.setCompletionEnabled(getMimeFilter(), v); }
	public void setCompletionAutoPopup(boolean v) { Util.setCompletionAutoPopup(getMimeFilter(), v); }
	public void setCompletionAutoPopupDelay(int v) { Util.setCompletionAutoPopupDelay(getMimeFilter(), v); }
	public void setCompletionCaseSensitive(boolean v) { Util.setCompletionCaseSensitive(getMimeFilter(), v); }
	public void setCompletionInstantSubstitution(boolean v) { Util.setCompletionInstantSubstitution(getMimeFilter(), v); }
	public void setCompletionNaturalSort(boolean v) { Util.setCompletionNaturalSort(getMimeFilter(), v); }
	public void setCompletionPaneMaxSize(Dimension v) { Util.setCompletionPaneMaxSize(getMimeFilter(), v); }
	public void setCompletionPaneMinSize(Dimension v) { Util.setCompletionPaneMinSize(getMimeFilter(), v); }
	public void setCompletionRefreshDelay(int v) { Util.setCompletionRefreshDelay(getMimeFilter(), v); }
	public void setExpandTabs(boolean v) { Util.setExpandTabs(getMimeFilter(), v); }
	public void setFoldingEnabled(boolean v) { Util.setFoldingEnabled(getMimeFilter(), v); }
	public void setHighlightSearchColor(Color bg, Color fg) { Util.setHighlightSearchColor(getMimeFilter(), bg, fg); }
	public void setCursorStyle(String s) { Util.setCursorStyle(getMimeFilter(), s); }
	public void setCursorOverwriteStyle(String s) { Util.setCursorOverwriteStyle(getMimeFilter(), s); }
	public void setCursorColors(Color edit, Color overwrite) { Util.setCursorColors(getMimeFilter(), edit, overwrite); }
	public void setKeyBindings(ArrayList<MultiKeyBinding> v) { Util.setKeyBindings(getMimeFilter(), v); }
	public void setSpacesPerTab(int v) { Util.setSpacesPerTab(getMimeFilter(), v); }
	public void setTabSize(int v) { Util.setTabSize(getMimeFilter(), v); }
	public void setTextLimitLine(boolean v) { Util.setTextLimitLine(getMimeFilter(), v); }
	public void setTextLimitLineWidth(int v) { Util.setTextLimitLineWidth(getMimeFilter(), v); }
	public void setLineNumberVisible(boolean v) { Util.setLineNumberVisible(getMimeFilter(), v); }
	public void reloadFontColorSettings() { Util.reloadFontColorSettings(getMimeFilter()); }
}
