/*
 * Exposes one JavascriptEditorOptionSettings object, built during class initialization, and static
 * helpers that apply abbreviations and the diff sidebar flag for JavaScript editing. The filter
 * restricts those settings to NbEditorKit and this project's JavaScriptKit.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.javascript.JavaScriptKit;
import com.torsalor.aquaeditor.options.Util.Filter;

import java.util.ArrayList;

import org.netbeans.editor.Settings;
import org.netbeans.modules.editor.NbEditorKit;
import org.netbeans.modules.editor.completion.CompletionImpl;

/**
 * Handles editor settings for Javascript
 * 
 */
public class JavascriptEditorOptionSettings extends BaseEditorOptionSettings {
	private static JavascriptEditorOptionSettings instance;
	static {
		CompletionImpl.get();
		instance = new JavascriptEditorOptionSettings();
	}
	
	public static JavascriptEditorOptionSettings getI(){
		return instance;
	}
	
	private static Filter mimeFilter = new Filter() {
			
			@Override
			public boolean accept(Class kitClass, Settings.Evaluator ev) {
				// Identity comparison of class objects, so subclasses of either kit are rejected
				// and the evaluator plays no part.
				if (kitClass == NbEditorKit.class || kitClass == JavaScriptKit.class)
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
	 * Forwards the list and string unchanged to setAbbrev on the shared instance.
	 */
	public static void setAbbreviations(ArrayList<Abbreviation2> a,String text){
		getI().setAbbrev(a,text);
	}
	
	public static void setDiffSidebar(boolean show) {
		Util.setDiffSidebar(mimeFilter, show);
	}
}
