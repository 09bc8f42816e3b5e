/*
 * Turns a list of TaggedValue column descriptions into a five-column table and shows it in
 * DialogHost's content. The last column holds the check box for each row. chosenColumns reads
 * those flags back and collects the column numbers from column 0. Subclasses decide in
 * acceptVisitor how a ChartPanel takes that choice.
 */
package com.torsalor.datastudio.queryanalyzer;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A dialog that lists columns of a result (number, name, type, first value) with a check box each
 * to choose them; OK hands on to the given listener, which reads the choice through
 * {@link #acceptVisitor(ChartPanel)}. A check box changes where the table is accepted.
 */
public abstract class BaseAnalyzerDialog extends DialogHost implements ColumnAcceptor {
    final JTable table;

    /**
     * @param frame - the owner
     * @param chart - the component the dialog opens over
     * @param okAction - told on OK
     * @param choices - one {@link TaggedValue} a column: chosen or not, and its row
     *            (number, name, type, first value)
     * @param fixedCategories - not used here: the first column always gives the categories
     * @param title - the title
     * @param excludeEmpty - not used here: no row is left out
     */
    public BaseAnalyzerDialog(JFrame frame, Component chart, ActionListener okAction, ArrayList choices, boolean fixedCategories, String title, boolean excludeEmpty) {
        super(frame, title, okAction);
        ColumnChoiceModel model = new ColumnChoiceModel(this);
        for (Object choice : choices) {
            TaggedValue value = (TaggedValue) choice;
            Object[] row = (Object[]) value.payload;
            // chosenColumns depends on this layout: column 0 must hold an Integer and column 4 the
            // Boolean flag.
            model.addRow(new Object[] {row[0], row[1], row[2], row[3], Boolean.valueOf(value.active)});
        }
        table = new JTable(model);
        // The model gets its table only after the table is built on it, because each needs the
        // other.
        model.table = table;
        if (table.getRowCount() > 0) {
            // Selects the first row's check box cell; an empty list skips this, because row 0
            // would not exist.
            table.changeSelection(0, 4, false, false);
        }
        content.add(new JScrollPane(table));
        pack();
        setLocationRelativeTo(chart);
    }

    /** The numbers of the chosen columns. */
    List<Integer> chosenColumns() {
        List<Integer> chosen = new ArrayList<Integer>();
        for (int r = 0; r < table.getRowCount(); r++) {
            // A null cell counts as unchecked.
            if (Boolean.TRUE.equals(table.getModel().getValueAt(r, 4))) {
                chosen.add((Integer) table.getModel().getValueAt(r, 0));
            }
        }
        return chosen;
    }

    protected abstract void acceptVisitor(ChartPanel v);
}
