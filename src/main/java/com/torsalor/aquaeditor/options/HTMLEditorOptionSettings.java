/*
 * Provides the single settings object for HTML editing, built once in a static initializer, plus
 * static entry points for abbreviations, the tag navigation bar and the diff sidebar. The mime
 * filter limits the inherited settings code and Util to the generic NetBeans kit and the HTML kit;
 * getMimeFilter is how the inherited code reaches it.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;
import com.torsalor.editor.standalone.api.settings.EditorPreferences;

import java.util.ArrayList;

import org.netbeans.editor.Settings;
import org.netbeans.modules.editor.NbEditorKit;
import org.netbeans.modules.editor.completion.CompletionImpl;
import org.netbeans.modules.html.editor.HTMLKit;

/**
 * Handles editor settings for HTML
 * 
 */
public class HTMLEditorOptionSettings extends BaseEditorOptionSettings {
	private static HTMLEditorOptionSettings instance;
	static {
		CompletionImpl.get();
		instance = new HTMLEditorOptionSettings();
	}
	
	public static HTMLEditorOptionSettings getI(){
		return instance;
	}
	private static Filter mimeFilter = new Filter() {
			
			@Override
			public boolean accept(Class kitClass, Settings.Evaluator ev) {
				// Compares class objects by identity, so a subclass of either kit is rejected; the
				// evaluator argument is ignored.
				if (kitClass == NbEditorKit.class || kitClass == HTMLKit.class)
					return true;
				else
					return false;
			}
	};
	@Override
	protected Filter getMimeFilter() {			
		return mimeFilter;
	}
	
	/**
	 * Routes the call through the shared instance; the String argument is passed to setAbbrev
	 * unchanged.
	 */
	public static void setAbbreviations(ArrayList<Abbreviation2> a,String text){
		getI().setAbbrev(a,text);
	}
	
	
	/**
	 * Unlike the other settings here, this goes straight to EditorPreferences rather than through
	 * the mime filter.
	 */
	public static void setTagNavigationBar(boolean b) {
		EditorPreferences.setHtmlNavigationBar(b);

	}

	public static void setDiffSidebar(boolean show) {
		Util.setDiffSidebar(mimeFilter, show);
	}
}
