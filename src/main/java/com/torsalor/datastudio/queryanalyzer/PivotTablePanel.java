package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.pivot.DataTable;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotTablePane;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.table.TableModel;

/**
 * The pivot view of a result; the popup menus of its sums, header and fields copy, print and save
 * the sums.
 */
public class PivotTablePanel extends JPanel implements ActionListener {
    final PivotPane _pivotTablePane;
    final PopupMenuSupport popupMenuSupport = new PopupMenuSupport();

    public PivotTablePanel(TableModel result) {
        super(new BorderLayout());
        _pivotTablePane = new PivotPane(new PivotDataModel(result));
        _pivotTablePane.setDataTablePopupMenuCustomizer(new PivotTablePanel$1(this));
        _pivotTablePane.setColumnHeaderPopupMenuCustomizer(new PivotTablePanel$2(this));
        _pivotTablePane.setFieldPopupMenuCustomizer(new PivotTablePanel$8(this));
        add(_pivotTablePane, BorderLayout.CENTER);
    }

    void populatePopupMenu(JPopupMenu menu) {
        String[] names = {LocalizedStrings.localizedText03, LocalizedStrings.localizedText15, LocalizedStrings.localizedText07, LocalizedStrings.localizedText08};
        for (int i = 0; i < names.length; i++) {
            JMenuItem item = new JMenuItem(names[i]);
            item.setActionCommand(String.valueOf(i));
            item.addActionListener(this);
            menu.add(item);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        DataTable table = ((PivotTablePane) popupMenuSupport.target).getDataTable();
        int command = Integer.parseInt(e.getActionCommand());
        if (command == 0) {
            TableTransferUtil.transfer(table, true, true, false);
        } else if (command == 1) {
            new PrintTask(new TablePrinter(table)).print();
        } else {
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
        Writer out = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
        try {
            out.write(TableTransferUtil.toText(table, true, true, true));
        } finally {
            out.close();
        }
    }
}
