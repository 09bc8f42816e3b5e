/*
 * Keeps static coloring state for SQL results: a syntax coloring flag, bold and italic fonts
 * derived from the default editor font, and colorings for plain text, SQL statements and errors.
 * The setters overwrite this state. The SQL statement and error colorings start with no font and
 * become bold once a color is set through their setters.
 */
package com.torsalor.aquaeditor.options;

import java.awt.Color;
import java.awt.Font;

import org.netbeans.editor.Coloring;
import org.netbeans.editor.SettingsDefaults;

public class SQLResultsColoringOptionsSettings{
	private static boolean _isSyntaxColorEnabled = true;
	/**
	 * Derived once from SettingsDefaults.defaultFont when the class loads.
	 */
	private static Font _boldFont = SettingsDefaults.defaultFont.deriveFont(Font.BOLD);
	private static Font _italicFont = SettingsDefaults.defaultFont.deriveFont(Font.ITALIC);
	/**
	 * Uses the three-argument constructor, which takes no font mode.
	 */
	private static Coloring _textColoring = new Coloring(null, Color.BLACK, null);
	private static Coloring sqlColoring =new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE,
															Color.BLUE, null);
	private static Coloring errorColoring =new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE,
															Color.RED, null);
	private static Coloring _blackColoring = new Coloring(null, Coloring.FONT_MODE_APPLY_STYLE, 
	   	                                                    Color.black, null );
	public static void setSyntaxColor(boolean isSyntaxColorEnabled){
		_isSyntaxColorEnabled = isSyntaxColorEnabled;
	}
	public static void setSQLStmtColoring(Color color){
		// Each call builds a new Coloring that pairs the bold font with the given foreground
		// color, in apply-style font mode, with no background.
		sqlColoring = new Coloring(_boldFont, Coloring.FONT_MODE_APPLY_STYLE,
			                              color, null);
	}
	public static void setSQLErrorColoring(Color color){
		// Same construction as the SQL statement coloring, kept in a separate field so errors can
		// be colored independently.
		errorColoring = new Coloring(_boldFont, Coloring.FONT_MODE_APPLY_STYLE,
			                            color, null);
	}
}
