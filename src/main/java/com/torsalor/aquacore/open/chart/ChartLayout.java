/*
 * Groups a chart's styling: title and label text styles, background and foreground brushes, frame
 * and outline borders, a legend spec and five fills.
 */
package com.torsalor.aquacore.open.chart;

import app.common.lib.util.support.Border;
import app.common.lib.util.support.Brush;
import app.common.lib.util.support.Fill;
import app.common.lib.util.support.LegendSpec;
import app.common.lib.util.support.TextStyle;

public class ChartLayout {
	TextStyle titleStyle;
	TextStyle labelStyle;
	Brush background;
	Border frame;
	LegendSpec legend;
	Fill fill1;
	Fill fill2;
	Fill fill3;
	Fill fill4;
	Fill fill5;
	Brush foreground;
	Border outline;

}
