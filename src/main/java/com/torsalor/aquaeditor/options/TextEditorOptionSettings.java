/*
 * Exposes one TextEditorOptionSettings object, created during class initialization, and static
 * helpers that apply abbreviations and the diff sidebar flag for plain text editing. Its filter
 * limits these settings to NbEditorKit and ExtKit.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;

import java.util.ArrayList;

import org.netbeans.editor.Settings;
import org.netbeans.editor.ext.ExtKit;
import org.netbeans.modules.editor.NbEditorKit;
import org.netbeans.modules.editor.completion.CompletionImpl;

/**
 * Handles editor settings for Text
 * 
 *
 */
public class TextEditorOptionSettings extends BaseEditorOptionSettings {

	private static TextEditorOptionSettings instance;
	static {
		CompletionImpl.get();
		instance = new TextEditorOptionSettings();
	}
	
	public static TextEditorOptionSettings getI(){
		return instance;
	}
	private static Filter mimeFilter = new Filter() {
			
			@Override
			public boolean accept(Class kitClass, Settings.Evaluator ev) {
				// Exact class match only: kits extending ExtKit or NbEditorKit are rejected, and
				// the evaluator is ignored.
				if (kitClass == NbEditorKit.class ||kitClass == ExtKit.class)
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
	 * Forwards the list and mime type unchanged to setAbbrev on the shared instance.
	 */
	public static void setAbbreviations(ArrayList<Abbreviation2> a,String mimeType){
		getI().setAbbrev(a,mimeType);
	}
	
	public static void setDiffSidebar(boolean show) {
		Util.setDiffSidebar(mimeFilter, show);
	}
}
