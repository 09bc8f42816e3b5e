/*
 * Provides the single settings object for the SQL results editor; its filter limits the inherited
 * settings code to NbEditorKit and SQLResultsKit. Unlike its sibling classes for HTML, Java,
 * JavaScript, SQL, text and XML, it has no static abbreviation or diff sidebar helpers.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;
import com.torsalor.aquaeditor.results.SQLResultsKit;

import org.netbeans.editor.Settings;
import org.netbeans.modules.editor.NbEditorKit;
import org.netbeans.modules.editor.completion.CompletionImpl;

/**
 * Handles editor settings for SQL results
 * 
 *
 */
public class SQLResultsEditorOptionSettings extends BaseEditorOptionSettings{
	private static SQLResultsEditorOptionSettings instance;
	
	static {
		CompletionImpl.get();
		instance = new SQLResultsEditorOptionSettings();
	}
	
	public static SQLResultsEditorOptionSettings getI(){
		return instance;
	}
	private static Filter mimeFilter = new Filter() {
			
			@Override
			public boolean accept(Class kitClass, Settings.Evaluator ev) {
				// Identity check on the kit class, so subclasses of either kit do not match.
				if (kitClass == NbEditorKit.class ||kitClass == SQLResultsKit.class)
					return true;
				else
					return false;
			}
	};
	@Override
	protected Filter getMimeFilter() {			
		return mimeFilter;
	}
	
	
	
}
