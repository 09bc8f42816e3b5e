/*
 * Plugs SQL results settings into the NetBeans Settings system. When asked to update the settings
 * map for a kit class, it adds token colorings for BaseKit. For the kit class given to the
 * constructor, it registers the SQL results token context and the Java identifier acceptor. Static
 * colorings and a syntax coloring flag are also kept here, and the setters replace the SQL
 * statement and error colorings with bold versions.
 */
package com.torsalor.aquaeditor.results;

import java.awt.Color;
import java.awt.Font;
import java.util.Map;

import org.netbeans.editor.AcceptorFactory;
import org.netbeans.editor.BaseKit;
import org.netbeans.editor.Coloring;
import org.netbeans.editor.Settings.AbstractInitializer;
import org.netbeans.editor.SettingsDefaults;
import org.netbeans.editor.SettingsNames;
import org.netbeans.editor.SettingsUtil;
import org.netbeans.editor.TokenContext;

public class SQLResultsSettingsInitializer extends AbstractInitializer {


    /**
     * The kit class whose settings map receives the token context and identifier acceptor; fixed
     * at construction.
     */
    private final Class targetClass;
    public static final String NAME = "sqlresults-settings-initializer"; // NOI18N

    static boolean _isSyntaxColorEnabled = true;
	private static Font boldFont = SettingsDefaults.defaultFont.deriveFont(Font.BOLD);
	private static Font italicFont = SettingsDefaults.defaultFont.deriveFont(Font.ITALIC);
	/**
	 * Public and static so other classes can read the current colorings; all of them start with no
	 * font.
	 */
	public static Coloring textColoring = new Coloring(null, Color.BLACK, null);
	public static Coloring sqlColoring = new Coloring(null,Coloring.FONT_MODE_APPLY_STYLE,Color.BLUE,null);
	public static Coloring errorColoring = new Coloring(null,Coloring.FONT_MODE_APPLY_STYLE,Color.RED,null);
	static Coloring blackColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE,Color.black,null);
	
	
	public SQLResultsSettingsInitializer(Class targetClass) {
        super(NAME);
        this.targetClass = targetClass;
    }


    /**
     * The two checks are independent: if targetClass is BaseKit itself, both blocks run on the
     * same map. The method is final, so subclasses cannot change this routing.
     */
    public final void updateSettingsMap(Class kitClass, Map settingsMap) {
        if (kitClass == BaseKit.class) {
            // A new SQLResultsTokenColoringInitializer is created on each call and writes into the
            // same map.
            new SQLResultsTokenColoringInitializer()
                    .updateSettingsMap(kitClass, settingsMap);
        }

        if (kitClass == targetClass) {
            // Adds SQLResultsTokenContext.context to the map's token context list through
            // SettingsUtil.
            SettingsUtil.updateListSetting(settingsMap,
                    SettingsNames.TOKEN_CONTEXT_LIST, new TokenContext[] {
                            SQLResultsTokenContext.context
                    });

            // Identifiers in this kit follow the character rules for Java identifiers.
            settingsMap.put(SettingsNames.IDENTIFIER_ACCEPTOR,
                    AcceptorFactory.JAVA_IDENTIFIER);

            
        }
    }
    
    public static void setSyntaxColor(boolean isSyntaxColorEnabled){
    	_isSyntaxColorEnabled = isSyntaxColorEnabled;
    }
    
    public static void setSQLStmtColoring(Color c){
    	// Replaces the field with a new bold Coloring in the given color, with no background.
    	sqlColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE,c,null);
    }
    
    public static void setSQLErrorColoring(Color c){
    	errorColoring = new Coloring(boldFont, Coloring.FONT_MODE_APPLY_STYLE,c,null);
    }

}
