package com.torsalor.datastudio.queryanalyzer;

import java.awt.Color;
import java.awt.Font;

/**
 * Font color settings.
 */
class FontColorSettings {

	final ComponentPrinter owner;
	
	/**
	 * Creates font color settings.
	 * 
	 * @param owner - the owning printer
	 * @param chars - the characters
	 * @param font - the font
	 * @param fg - the foreground color
	 * @param bg - the background color
	 */
	public FontColorSettings(ComponentPrinter owner, char[] chars, Font font, Color fg, Color bg)
	{
		this.owner = owner;
		this.chars = chars;
		this.font = font;
		this.foreground = fg;
		this.background = bg;
	}

	public char[] chars;

	public Font font;

	public Color foreground;

	public Color background;
	
}
