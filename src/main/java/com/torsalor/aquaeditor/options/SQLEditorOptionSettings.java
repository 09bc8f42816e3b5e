/*
 * Supplies the SQL editor's settings singleton and static helpers for abbreviations and the diff
 * sidebar, restricted by its filter to NbEditorKit and SQLKit. It also holds a private reflective
 * routine that reads a static listener list from Settings and, for each EditorUI among the
 * listeners, tracks whether its text limit line is visible in a weak map. The names used for that
 * reflection are produced by decodeString at run time. Failures in that routine are printed to the
 * console instead of being thrown.
 */
package com.torsalor.aquaeditor.options;

import com.torsalor.aquaeditor.options.Util.Filter;
import com.torsalor.aquaeditor.sql.SQLKit;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import org.netbeans.editor.EditorUI;
import org.netbeans.editor.Settings;
import org.netbeans.editor.SettingsChangeListener;
import org.netbeans.editor.WeakEventListenerList;
import org.netbeans.modules.editor.NbEditorKit;
import org.netbeans.modules.editor.completion.CompletionImpl;

/**
 * Handles editor settings for SQL
 * 
 *
 */
public class SQLEditorOptionSettings extends BaseEditorOptionSettings{
	private static Logger log = Logger.getLogger(SQLEditorOptionSettings.class.getName());
	private static SQLEditorOptionSettings instance;
	private boolean initialized = false;
	private SettingsChangeListener settingsListener = null;
	static {
		CompletionImpl.get();
		instance = new SQLEditorOptionSettings();
	}
	
	public static SQLEditorOptionSettings getI(){
		return instance;
	}
	private static Filter mimeFilter = new Filter() {
			
			@Override
			public boolean accept(Class kitClass, Settings.Evaluator ev) {
				// Identity check on the kit class, so subclasses of NbEditorKit or SQLKit are not
				// accepted.
				if (kitClass == NbEditorKit.class ||kitClass == SQLKit.class)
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
	 * Remembers the last textLimitLineVisible value seen for each EditorUI; weak keys let an
	 * editor's entry disappear once that EditorUI is garbage-collected.
	 */
	WeakHashMap<EditorUI, Boolean> lineVisibleStates = new WeakHashMap();
	 private void refreshTextLimitLines() {
	        try {
	            // The field name comes from decodeString. setAccessible is needed because the
	            // field is not public, and get(null) reads it as a static field.
	            Field settingsListeners = Settings.class.getDeclaredField(decodeString("",21837));
	            settingsListeners.setAccessible(true);
	            WeakEventListenerList el = (WeakEventListenerList) settingsListeners.get(null);
	            // Only listeners that are EditorUI instances are examined; listeners of any other
	            // type are skipped.
	            SettingsChangeListener[] listeners = (SettingsChangeListener[]) el.getListeners(SettingsChangeListener.class);
	            for (SettingsChangeListener listener : listeners) {
	                if (listener instanceof EditorUI) {
	                    EditorUI ui = (EditorUI) listener;
	                    Field textLimitLineVisibleField = EditorUI.class.getDeclaredField("textLimitLineVisible");
	                    textLimitLineVisibleField.setAccessible(true);
	                    Boolean val = (Boolean) textLimitLineVisibleField.get(ui);
	                    // A UI seen for the first time has no map entry, so the comparison with
	                    // null fails and its value is always recorded; after that, an entry is
	                    // updated only when the value changes.
	                    if (!val.equals(lineVisibleStates.get(ui))) {
	                        lineVisibleStates.put(ui, val);
	                        // Looks up a declared EditorUI method whose name is produced by
	                        // decodeString, and makes it accessible.
	                        Method m = EditorUI.class.getDeclaredMethod(decodeString("",48643));
	                        m.setAccessible(true);
	                    }
	                }
	            }
	        }
	        catch(Exception ex) {
	            ex.printStackTrace();
	        }
	    }
	    
	    
	
    /**
     * Works on groups of four chars: the first char of each group sets offset, and each of the
     * next three becomes magicWord minus offset minus that char. For example, magicWord 100,
     * offset 10 and char 20 give code 70. The cast keeps the low 16 bits, so negative differences
     * wrap around. The builder is sized for three output chars per four input chars.
     */
    private static String decodeString(String encoded, int magicWord) {
        String result = "";
        if (encoded.length() > 0) {
            char offset = 0;
            char[] chars = encoded.toCharArray();


            final StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);

            for (int j = 0; j < chars.length; j++) {
                if ((j & 3) == 0) {
                    offset = chars[j];
                } else {
                    builder.append((char) (magicWord - offset - chars[j]));
                }
            }

            result = builder.toString();
        }

        return result;
    }

	/**
	 * Logs at INFO level before delegating, which none of the other language settings classes do.
	 */
	public static void setAbbreviations(ArrayList<Abbreviation2> a,String text){
		log.info("Setting abbreviations on SQLKit");
		getI().setAbbrev(a,text);
	}
	
	
	public static void setDiffSidebar(boolean show) {
		Util.setDiffSidebar(mimeFilter, show);
	}
}
