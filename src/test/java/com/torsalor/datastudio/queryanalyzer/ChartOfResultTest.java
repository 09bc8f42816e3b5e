/*
 * Runs a two-row query in the shared client's analyzer, waits for the log to change, and clicks
 * every toolbar button whose action is a ChartDialogAction. It then checks that the showing
 * ChartDialog uses region as its category labels and sales as its first series. Finally the dialog
 * is cancelled and the grid emptied, both on the event thread.
 */
package com.torsalor.datastudio.queryanalyzer;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import com.torsalor.aquacore.open.chart.ChartColorScheme;
import com.torsalor.aquacore.open.chart.ChartDialog;
import com.torsalor.aquacore.open.chart.ChartPropertyHelper;
import com.torsalor.datastudio.mainframe.DesktopClientTest;

/**
 * "Chart" on a query result of the desktop client opens the chart dialog over the result (under Xvfb).
 */
public class ChartOfResultTest {

    @Test
    public void chartActionOpensTheChartDialogOverTheResult() throws Exception {
        final QueryAnalyzerPanel analyzer = DesktopClientTest.client().getQueryAnalyzer();
        // The array lets the anonymous listener count log table events; any first event is taken
        // to mean the run has been shown.
        final int[] shown = {0};
        TableModelListener listener = new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                shown[0]++;
            }
        };
        analyzer.log.addTableModelListener(listener);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                analyzer.showTask("select 'north' as region, 12 as sales union all select 'south', 20", true, analyzer.taskContext);
            }
        });
        // Polls up to 100 times at 100 ms and then carries on even if nothing arrived, leaving the
        // assertions to fail.
        for (int i = 0; i < 100 && shown[0] == 0; i++) {
            Thread.sleep(100);
        }
        analyzer.log.removeTableModelListener(listener);

        final ChartDialog[] dialog = {null};
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                for (Component button : analyzer.toolBar.getComponents()) {
                    if (button instanceof AbstractButton && ((AbstractButton) button).getAction() instanceof ChartDialogAction) {
                        ((AbstractButton) button).doClick();
                    }
                }
                // The dialog is found by scanning every window for a showing ChartDialog; if
                // several match, the last one found is kept.
                for (java.awt.Window window : java.awt.Window.getWindows()) {
                    if (window instanceof ChartDialog && window.isShowing()) {
                        dialog[0] = (ChartDialog) window;
                    }
                }
            }
        });
        ChartColorScheme chart = dialog[0].getChartProperties();
        assertEquals(Arrays.asList("north", "south"), chart.getCategoryLabels());
        assertEquals("sales", ChartPropertyHelper.getSeries(chart, 0).getNameAlias());
        // The value at row 1, column 0 is 20, south's sales, so the chart data keeps the query's
        // row order.
        assertEquals(20, dialog[0].getData().getValue(1, 0).intValue());
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                dialog[0].onCancel();
                // the grid empty again, as other tests of the same client expect it
                analyzer.model.setModel(new DefaultTableModel());
            }
        });
    }
}
