/*
 * Palette names as string constants, each equal to its own field name, for passing to
 * ChartPalette.findByName instead of string literals.
 */
package com.torsalor.aquacore.open.chart;

/**
 * The names of the chart palettes (themes), as {@link ChartPalette#findByName(String)} takes them.
 */
public interface ChartPaletteNames {
	String p0001 = "p0001";
	String p0002 = "p0002";
	String p0003 = "p0003";
	String p0004 = "p0004";
	String p0005 = "p0005";
	String p0006 = "p0006";
	String p0008 = "p0008";
	String p0009 = "p0009";
	String p0010 = "p0010";
	String p0011 = "p0011";
	String p0012 = "p0012";
	String p0013 = "p0013";
	String p0014 = "p0014";
	String p0015 = "p0015";
	String p0016 = "p0016";
	String p0017 = "p0017";
	String p0018 = "p0018";
	String p0019 = "p0019";
	String p0020 = "p0020";
}
