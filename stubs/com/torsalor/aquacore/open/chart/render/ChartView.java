// Stand-in for the chart renderer, a host program not in this code: draws the model's enabled series
// as bars with Java2D, with the title, legend and data labels, on a value axis scaled by AxisScale.
package com.torsalor.aquacore.open.chart.render;

import com.torsalor.aquacore.open.chart.AxisScale;
import com.torsalor.aquacore.open.chart.ChartColorScheme;
import com.torsalor.aquacore.open.chart.ChartSeries;
import com.torsalor.openapi.chart.AQChartModel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;

public class ChartView extends JComponent {
	private ChartColorScheme properties;
	private AQChartModel model;
	private final Map<String, Boolean> shown = new HashMap<String, Boolean>();

	public ChartView() {
		setPreferredSize(new Dimension(420, 260));
	}

	public void setChart(ChartColorScheme properties, AQChartModel model) {
		this.properties = properties;
		this.model = model;
		repaint();
	}

	public void setElementShown(String element, boolean show) {
		shown.put(element, Boolean.valueOf(show));
		repaint();
	}

	private boolean isShown(String element) {
		return !Boolean.FALSE.equals(shown.get(element));
	}

	@Override
	protected void paintComponent(Graphics g0) {
		Graphics2D g = (Graphics2D) g0;
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		int w = getWidth(), h = getHeight();
		g.setColor(Color.white);
		g.fillRect(0, 0, w, h);
		if (properties == null || model == null)
			return;
		int top = 10;
		if (isShown("title") && properties.getChartTitle() != null) {
			g.setColor(Color.black);
			g.drawString(properties.getChartTitle(), 10, 20);
			top = 30;
		}
		List<Integer> seriesIndexes = new ArrayList<Integer>();
		List<ChartSeries> seriesList = properties.getSeriesList();
		for (int s = 0; s < model.getSeries().size(); s++)
			if (s >= seriesList.size() || seriesList.get(s).isEnabled())
				seriesIndexes.add(Integer.valueOf(s));
		int legendWidth = isShown("legend") ? 110 : 0;
		int left = 40, right = w - 10 - legendWidth, bottom = h - 25;
		int categories = model.getCategoryCount();
		double max = 0, min = 0;
		for (int c = 0; c < categories; c++)
			for (Integer s : seriesIndexes) {
				Number v = model.getValue(c, s.intValue());
				if (v != null) {
					max = Math.max(max, v.doubleValue());
					min = Math.min(min, v.doubleValue());
				}
			}
		AxisScale axis = AxisScale.create(min, max, 10, false);
		double high = axis.roundUp(max);
		double span = high - min == 0 ? 1 : high - min;
		boolean labels = isShown("labels") && properties.getShowLabels() != 0;
		Color[] colors = new Color[model.getSeries().size()];
		for (int s = 0; s < colors.length; s++)
			colors[s] = Color.getHSBColor(s / (float) Math.max(1, colors.length), 0.6f, 0.85f);
		if (categories > 0) {
			g.setColor(Color.gray);
			g.drawLine(left, top, left, bottom);
			g.drawLine(left, bottom, right, bottom);
			int zero = bottom - (int) ((0 - min) / span * (bottom - top));
			for (double t = min; t <= high; t += axis.getDivisor())
				g.drawString(String.valueOf(t), 2, bottom - (int) ((t - min) / span * (bottom - top)) + 4);
			double step = (right - left) / (double) categories;
			for (int c = 0; c < categories; c++) {
				g.setColor(Color.darkGray);
				g.drawString(String.valueOf(model.getCategory(c)), left + (int) (c * step) + 2, bottom + 15);
			}
			int n = Math.max(1, seriesIndexes.size());
			for (int k = 0; k < seriesIndexes.size(); k++) {
				int s = seriesIndexes.get(k).intValue();
				g.setColor(colors[s]);
				for (int c = 0; c < categories; c++) {
					Number v = model.getValue(c, s);
					if (v == null)
						continue;
					int y = bottom - (int) ((v.doubleValue() - min) / span * (bottom - top));
					int barWidth = Math.max(1, (int) (step * 0.8 / n));
					int x = left + (int) (c * step + step * 0.1) + k * barWidth;
					g.fillRect(x, Math.min(y, zero), barWidth - 1, Math.abs(zero - y));
					if (labels)
						g.drawString(String.valueOf(v), left + (int) (c * step) + 2, y - 3);
				}
			}
		}
		if (legendWidth > 0) {
			int y = top + 10;
			for (Integer s : seriesIndexes) {
				g.setColor(colors[s.intValue()]);
				g.fillRect(right + 10, y - 8, 8, 8);
				g.setColor(Color.black);
				String alias = s.intValue() < seriesList.size() ? seriesList.get(s.intValue()).getNameAlias() : null;
				g.drawString(alias != null ? alias : model.getSeries().get(s.intValue()), right + 22, y);
				y += 15;
			}
		}
	}
}
