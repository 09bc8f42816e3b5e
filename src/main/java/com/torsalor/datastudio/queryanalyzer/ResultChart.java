/*
 * Draws chart data with a color scheme and maps mouse gestures back to the source table.
 * categoryAt and seriesAt rebuild the bar layout from the component width. A press and release in
 * the same category fire a cell event; a press and release in different categories fire a range
 * event over both categories.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.torsalor.aquacore.open.chart.CellSelectionListener;
import com.torsalor.aquacore.open.chart.ChartColorScheme;
import com.torsalor.aquacore.open.chart.ChartDataModel;
import com.torsalor.aquacore.open.chart.RangeSelectionListener;
import com.torsalor.aquacore.open.chart.render.ChartView;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableModel;

/**
 * A column chart of chart data taken from a table. A click on a bar selects that cell of the table
 * (its row, and the table's column of the bar's series); a drag over categories selects that range
 * of rows.
 */
public class ResultChart extends ChartView {
    // the renderer's plot area: 40 pixels left of it, 10 and the legend's 110 right of it
    private static final int LEFT = 40;
    private static final int RIGHT = 120;

    final ChartColorScheme properties = new ChartColorScheme();
    final List<CellSelectionListener> cellSelectionListeners = new ArrayList<CellSelectionListener>();
    final List<RangeSelectionListener> rangeSelectionListeners = new ArrayList<RangeSelectionListener>();
    ChartDataModel data;
    TableModel source;
    /**
     * -1 means the press fell outside every category, and then released does nothing.
     */
    private int pressed = -1;

    public ResultChart() {
        addMouseListener(new ResultChartMouse(this));
    }

    /**
     * Shows chart data (taken from the table {@link #source} where that is set).
     */
    public void refresh(ChartDataModel data) {
        this.data = data;
        setChart(properties, data);
    }

    int categoryAt(int x) {
        int categories = data == null ? 0 : data.getRowCount();
        // Example: a width of 560 leaves a plot 400 wide; with 4 categories the step is 100, so x
        // = 190 gives (190 - 40) / 100, which is category 1.
        double step = (getWidth() - RIGHT - LEFT) / (double) categories;
        int category = categories == 0 || x < LEFT ? -1 : (int) ((x - LEFT) / step);
        // A click on the legend or past the last category gives an index past the end and so
        // returns -1.
        return category < categories ? category : -1;
    }

    int seriesAt(int x, int category) {
        int series = data.getSeries().size();
        double step = (getWidth() - RIGHT - LEFT) / (double) data.getRowCount();
        // Bars fill the middle 80% of a category and share it evenly, each at least 1 pixel wide;
        // with a step of 100 and 2 series, each bar is 40 wide.
        int barWidth = Math.max(1, (int) (step * 0.8 / Math.max(1, series)));
        int index = (int) ((x - LEFT - category * step - step * 0.1) / barWidth);
        // Clamping sends clicks in the gaps beside the bars to the nearest series.
        return Math.max(0, Math.min(series - 1, index));
    }

    /** The table's column of a series: the column of the same name. */
    int columnOf(int series) {
        // Series n is read as chart column n + 1; when source is null or has no column of that
        // name, n + 1 is returned.
        String name = data.getColumnName(series + 1);
        for (int c = 0; source != null && c < source.getColumnCount(); c++) {
            if (source.getColumnName(c).equals(name)) {
                return c;
            }
        }
        return series + 1;
    }

    void pressed(MouseEvent e) {
        pressed = categoryAt(e.getX());
    }

    void released(MouseEvent e) {
        int category = categoryAt(e.getX());
        // A press or release outside the plot, or data without series, ends the gesture silently.
        if (pressed < 0 || category < 0 || data.getSeries().isEmpty()) {
            return;
        }
        if (category == pressed) {
            Integer column = Integer.valueOf(columnOf(seriesAt(e.getX(), category)));
            for (CellSelectionListener listener : cellSelectionListeners) {
                listener.cellSelected(Integer.valueOf(category), column);
            }
        } else {
            for (RangeSelectionListener listener : rangeSelectionListeners) {
                listener.rangeSelected(Integer.valueOf(Math.min(pressed, category)), Integer.valueOf(Math.max(pressed, category)));
            }
        }
    }
}
