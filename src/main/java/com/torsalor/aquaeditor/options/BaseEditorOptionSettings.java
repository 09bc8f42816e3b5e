/*
 * Sends a language's abbreviation and identifier settings to Util, scoped by the subclass's MIME
 * filter.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;

import java.util.ArrayList;

/**
 * The editor settings of one language: each setter applies to the MIME types of the language's
 * kits (its {@link #getMimeFilter()}).
 */
public abstract class BaseEditorOptionSettings {

	/**
	 * Called again on every setter call, so a subclass's filter decides anew each time which MIME
	 * types a change reaches.
	 */
	protected abstract Filter getMimeFilter();

	public void setAbbrev(ArrayList<Abbreviation2> a, String key) {
		Util.setAbbreviations(getMimeFilter(), a, key);
	}
	public void setIdentifierAcceptor(String v) { Util.setIdentifierAcceptor(getMimeFilter(), v); }
}
