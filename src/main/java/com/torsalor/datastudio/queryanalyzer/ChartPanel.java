/*
 * Charts the host's current result and lets the user choose which columns to plot. The button
 * builds a column dialog from the host's model and keeps it in the dialog field while it is open.
 * updateChart reads the choice from that dialog through visit and acceptVisitor, then queues a
 * ChartRefreshRunnable. createChartData builds the chart data from the first column plus the
 * chosen ones. columns is the state they share: null means all columns, and resultChanged resets
 * it.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.torsalor.aquacore.open.chart.ChartDataModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * The chart of the analyzer's result: its first column gives the categories, the columns chosen
 * in the column dialog (all at first) the series. A drag over the chart selects those rows in the grid.
 */
public class ChartPanel extends JPanel implements ComponentVisitor, ActionListener {
    final ActionHost host;
    final ResultChart chartComponent = new ResultChart();
    final JToolBar toolBar = new JToolBar();
    /**
     * Chosen column numbers in the host's model, or null for all of them. Column 0 is never
     * offered, because it always gives the categories.
     */
    List<Integer> columns;
    /**
     * Holds the column dialog while it is open, so updateChart can read its choice; null
     * otherwise.
     */
    BaseAnalyzerDialog dialog;

    public ChartPanel(ActionHost host) {
        super(new BorderLayout());
        this.host = host;
        // A drag over the chart reaches ChartSelectionListener, which selects the matching grid
        // rows.
        chartComponent.rangeSelectionListeners.add(new ChartSelectionListener(this));
        JButton choose = new JButton(LocalizedStrings.localizedText10);
        choose.addActionListener(this);
        toolBar.setFloatable(false);
        toolBar.add(choose);
        add(toolBar, BorderLayout.NORTH);
        add(chartComponent, BorderLayout.CENTER);
    }

    /** Opens the column dialog. */
    @Override
    public void actionPerformed(ActionEvent e) {
        TableModel result = host.model;
        ArrayList choices = new ArrayList();
        // Starts at 1: column 0 gives the categories and is not offered.
        for (int c = 1; c < result.getColumnCount(); c++) {
            Object first = result.getRowCount() > 0 ? result.getValueAt(0, c) : null;
            Object[] row = {Integer.valueOf(c), result.getColumnName(c), result.getColumnClass(c).getSimpleName(), first};
            // A column starts checked when nothing has been chosen yet, or when it was chosen last
            // time.
            choices.add(new TaggedValue(columns == null || columns.contains(c), row));
        }
        // Stored before showing the dialog, so updateChart, reached while the dialog is open, can
        // read its choice.
        dialog = new ColumnAcceptingDialog((JFrame) SwingUtilities.getWindowAncestor(this), this, new ChartUpdateListener(this), choices, true, LocalizedStrings.localizedText10, false);
        dialog.setVisible(true);
        // closed: OK has taken its choice already; a cancelled one's is dropped
        dialog = null;
    }

    /** Takes the choice of a dialog that accepts this visitor. */
    @Override
    public void visit(Component component) {
        // Only a BaseAnalyzerDialog can hand over its choice; any other component is ignored.
        if (component instanceof BaseAnalyzerDialog) {
            ((BaseAnalyzerDialog) component).acceptVisitor(this);
        }
    }

    void visit(ColumnAcceptingDialog columnDialog) {
        // Replaces the whole choice; an empty list leaves only the category column in the chart.
        columns = columnDialog.chosenColumns();
    }

    /** Takes the open dialog's choice, then draws the chart again. */
    void updateChart() {
        if (dialog != null) {
            // Goes through visit(Component), so the dialog's acceptVisitor decides how the choice
            // is taken.
            visit((Component) dialog);
            // Cleared so that a later updateChart does not read a closed dialog again.
            dialog = null;
        }
        // The redraw is queued on the event thread, so it runs after the current event has been
        // handled.
        SwingUtilities.invokeLater(new ChartRefreshRunnable(this));
    }

    /** A new result: all its columns are charted. */
    void resultChanged() {
        columns = null;
        updateChart();
    }

    /** The chart data of the result's first and chosen columns. */
    ChartDataModel createChartData() {
        TableModel result = host.model;
        DefaultTableModel chosen = new DefaultTableModel();
        List<Integer> shown = new ArrayList<Integer>();
        for (int c = 0; c < result.getColumnCount(); c++) {
            // Column 0 is always kept. With columns {2} on a four-column result, the chart data
            // holds columns 0 and 2.
            if (c == 0 || columns == null || columns.contains(c)) {
                shown.add(c);
                chosen.addColumn(result.getColumnName(c));
            }
        }
        for (int r = 0; r < result.getRowCount(); r++) {
            Object[] row = new Object[shown.size()];
            for (int i = 0; i < row.length; i++) {
                row[i] = result.getValueAt(r, shown.get(i));
            }
            chosen.addRow(row);
        }
        return ChartDataModel.fromTable(chosen);
    }
}
