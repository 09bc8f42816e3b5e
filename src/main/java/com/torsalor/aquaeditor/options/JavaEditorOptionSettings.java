/*
 * Exposes one JavaEditorOptionSettings object, created when the class is initialized, and static
 * helpers that apply abbreviations and the diff sidebar flag for Java editing. Its filter limits
 * both to the generic NetBeans editor kit and JavaKit.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;

import java.util.ArrayList;

import org.netbeans.editor.Settings;
import org.netbeans.modules.editor.NbEditorKit;
import org.netbeans.modules.editor.completion.CompletionImpl;
import org.netbeans.modules.editor.java.JavaKit;

/**
 * Handles editor settings for Java
 * 
 */
public class JavaEditorOptionSettings extends BaseEditorOptionSettings {

	private static JavaEditorOptionSettings instance;
	
	static {
		CompletionImpl.get();
		instance = new JavaEditorOptionSettings();
	}
	
	
	public static JavaEditorOptionSettings getI(){
		return instance;
	}
	private static Filter mimeFilter = new Filter() {
		@Override
		public boolean accept(Class kitClass, Settings.Evaluator ev) {
			// Exact class comparison: kits derived from JavaKit or NbEditorKit do not match, and
			// the evaluator is not consulted.
			if (kitClass == NbEditorKit.class
					|| kitClass == JavaKit.class) {
				return true;
			} else
				return false;
		}
	};
	@Override
	protected Filter getMimeFilter() {
		return mimeFilter;
	}

	/**
	 * Delegates to the inherited setAbbrev on the singleton with the caller's list and mime type.
	 */
	public static void setAbbreviations(ArrayList<Abbreviation2> a, String mimeType) {
		getI().setAbbrev(a,mimeType);
	}

	
	
	public static void setDiffSidebar(boolean show) {
		Util.setDiffSidebar(mimeFilter, show);
	}
}
