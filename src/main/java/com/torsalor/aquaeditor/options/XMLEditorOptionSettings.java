/*
 * Exposes one XMLEditorOptionSettings object, built during class initialization, and static
 * helpers that apply abbreviations and the diff sidebar flag for XML editing. Its filter limits
 * these settings to NbEditorKit and XMLKit.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;

import java.util.ArrayList;

import org.netbeans.editor.Settings;
import org.netbeans.modules.editor.NbEditorKit;
import org.netbeans.modules.editor.completion.CompletionImpl;
import org.netbeans.modules.xml.text.syntax.XMLKit;

/**
 * Handles editor settings for XML
 * 
 *
 */
public class XMLEditorOptionSettings extends BaseEditorOptionSettings {
	private static XMLEditorOptionSettings instance;
	static {
		CompletionImpl.get();
		instance = new XMLEditorOptionSettings();
	}
	
	public static XMLEditorOptionSettings getI(){
		return instance;
	}
	private static Filter mimeFilter = new  Filter() {
			
			@Override
			public boolean accept(Class kitClass, Settings.Evaluator ev) {
				// Identity comparison, so subclasses of NbEditorKit or XMLKit are not accepted,
				// and the evaluator plays no part.
				if (kitClass == NbEditorKit.class ||kitClass==XMLKit.class)
					return true;
				else
					return false;
			}
	}; 
	
	@Override
	protected Filter getMimeFilter(){
		
		return mimeFilter;
	}
	
	/**
	 * Passes the list and string unchanged to setAbbrev on the singleton.
	 */
	public static void setAbbreviations(ArrayList<Abbreviation2> a,String text){
		getI().setAbbrev(a,text);
	}
	
	public static void setDiffSidebar(boolean show) {
		Util.setDiffSidebar(mimeFilter, show);
	}
}
