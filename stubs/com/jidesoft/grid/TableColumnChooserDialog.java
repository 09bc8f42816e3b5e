// Stand-in for JIDE's commercial grid TableColumnChooserDialog (not served by any registry): a
// dialog of check boxes, one a model column, that shows or hides the table's columns on OK.
package com.jidesoft.grid;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TableColumnChooserDialog extends JDialog implements ActionListener {
    private final JTable table;
    private final List<TableColumn> columns = new ArrayList<TableColumn>();
    private final List<JCheckBox> boxes = new ArrayList<JCheckBox>();

    public TableColumnChooserDialog(Frame owner, String title, JTable table) {
        super(owner, title, true);
        this.table = table;
        JPanel list = new JPanel(new GridLayout(0, 1));
        TableColumnModel columnModel = table.getColumnModel();
        for (int i = 0; i < table.getModel().getColumnCount(); i++) {
            TableColumn column = null;
            for (int j = 0; j < columnModel.getColumnCount(); j++) {
                if (columnModel.getColumn(j).getModelIndex() == i) {
                    column = columnModel.getColumn(j);
                }
            }
            JCheckBox box = new JCheckBox(table.getModel().getColumnName(i), column != null);
            if (column == null) {
                column = new TableColumn(i);
                column.setHeaderValue(table.getModel().getColumnName(i));
            }
            columns.add(column);
            boxes.add(box);
            list.add(box);
        }
        JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
        ok.addActionListener(this);
        JPanel buttons = new JPanel();
        buttons.add(ok);
        getContentPane().add(new JScrollPane(list), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(owner);
    }

    public void actionPerformed(ActionEvent e) {
        applyChoice();
        dispose();
    }

    private void applyChoice() {
        TableColumnModel columnModel = table.getColumnModel();
        for (TableColumn column : columns) {
            columnModel.removeColumn(column);
        }
        for (int i = 0; i < columns.size(); i++) {
            if (boxes.get(i).isSelected()) {
                columnModel.addColumn(columns.get(i));
            }
        }
    }
}
