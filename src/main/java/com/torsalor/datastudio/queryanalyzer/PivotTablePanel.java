/*
 * Places a pivot pane over a result chart in a vertical split and keeps the chart fed with the
 * data table's model: the panel listens for model changes and calls propertyChange once itself.
 * The popup customizers and the chart's cell listener are created with this panel.
 * popupMenuSupport holds the pivot pane that a menu acts on. actionPerformed runs one of four
 * numbered items on that pane's data table: copy, print, save as text, or save as HTML.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.pivot.DataTable;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotTablePane;

import com.torsalor.aquacore.open.chart.ChartDataModel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.table.TableModel;

/**
 * The pivot view of a result, with a chart of its sums; the popup menus of its sums, header and
 * fields copy, print and save the sums.
 */
public class PivotTablePanel extends JPanel implements ActionListener, PropertyChangeListener {
    final PivotPane _pivotTablePane;
    final PopupMenuSupport popupMenuSupport = new PopupMenuSupport();
    final ResultChart chart = new ResultChart();

    public PivotTablePanel(TableModel result) {
        super(new BorderLayout());
        _pivotTablePane = new PivotPane(new PivotDataModel(result));
        _pivotTablePane.setDataTablePopupMenuCustomizer(new PivotTablePanel$1(this));
        _pivotTablePane.setColumnHeaderPopupMenuCustomizer(new PivotTablePanel$2(this));
        _pivotTablePane.setFieldPopupMenuCustomizer(new PivotTablePanel$8(this));
        chart.cellSelectionListeners.add(new PivotTablePanel$6(this));
        _pivotTablePane.getDataTable().addPropertyChangeListener("model", this);
        // Called once with null because the listener fires only on later model changes;
        // propertyChange never reads its event.
        propertyChange(null);
        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, _pivotTablePane, chart);
        split.setResizeWeight(0.5);
        add(split, BorderLayout.CENTER);
    }

    /** The sums changed: the chart shows them; a click on a bar selects its sum. */
    @Override
    public void propertyChange(PropertyChangeEvent e) {
        chart.source = _pivotTablePane.getDataTable().getModel();
        chart.refresh(ChartDataModel.fromTable(chart.source));
    }

    void populatePopupMenu(JPopupMenu menu) {
        String[] names = {LocalizedStrings.localizedText03, LocalizedStrings.localizedText15, LocalizedStrings.localizedText07, LocalizedStrings.localizedText08};
        for (int i = 0; i < names.length; i++) {
            JMenuItem item = new JMenuItem(names[i]);
            // The item's index becomes its action command: 0 copies, 1 prints, 2 saves text, and 3
            // saves HTML, so the order of the names must match.
            item.setActionCommand(String.valueOf(i));
            item.addActionListener(this);
            menu.add(item);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The target must be a PivotTablePane set before an item fires, or this cast fails.
        DataTable table = ((PivotTablePane) popupMenuSupport.target).getDataTable();
        int command = Integer.parseInt(e.getActionCommand());
        if (command == 0) {
            // Copies all rows with a header line and without quotes.
            TableTransferUtil.transfer(table, true, true, false);
        } else if (command == 1) {
            new PrintTask(new TablePrinter(table)).print();
        } else {
            // Commands 2 and 3 use different chooser subclasses; if the dialog is cancelled,
            // nothing is saved.
            JFileChooser chooser = command == 2 ? new PivotTablePanel$16(this) : new PivotTablePanel$17(this);
            if (chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
                try {
                    save(table, chooser.getSelectedFile(), command == 3);
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    static void save(DataTable table, File file, boolean html) throws IOException {
        if (html) {
            ActionHost.writeHtml(table.getModel(), file);
            return;
        }
        // The text is UTF-8, with a header, all rows and every value quoted; finally closes the
        // writer even when the write throws.
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write(TableTransferUtil.toText(table, true, true, true));
        } finally {
            out.close();
        }
    }
}
