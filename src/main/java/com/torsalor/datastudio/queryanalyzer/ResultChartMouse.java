/*
 * Forwards presses and releases to the chart, so the category of the press is stored before the
 * release is compared with it.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Hands a result chart's mouse presses and releases to it.
 */
class ResultChartMouse extends MouseAdapter {
    final ResultChart chart;

    ResultChartMouse(ResultChart chart) {
        this.chart = chart;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        chart.pressed(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        chart.released(e);
    }
}
