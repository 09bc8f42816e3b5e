/*
 * Extends a pivot field box so that a field of date class gets, below the usual popup items, one
 * check item for each weekday in the default locale's names. The box listens to these items
 * itself. Choosing an unchecked day sets the field's filter to one made by DateFilterFactory,
 * choosing a checked day clears the filter, and in both cases the pane is told that the fields
 * changed. All other actions go to the box's usual handling.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.pivot.FieldBox;
import com.jidesoft.pivot.PivotField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * The box of a pivot field; a date field's menu also keeps one day of the week (choose it again
 * to keep all days).
 */
class PivotPane$1 extends FieldBox implements ActionListener {
    final PivotPane pane;

    PivotPane$1(PivotPane pane, PivotField field, boolean horizontal, boolean inUse) {
        super(field, horizontal, inUse);
        this.pane = pane;
    }

    @Override
    protected JPopupMenu createPopupMenu() {
        JPopupMenu menu = super.createPopupMenu();
        if (pane.isDateClass(getField().getType())) {
            menu.addSeparator();
            String[] days = new DateFormatSymbols().getWeekdays();
            // Calendar.SUNDAY through SATURDAY are 1 to 7, which match the indexes of getWeekdays;
            // slot 0 of that array is not used.
            for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
                JCheckBoxMenuItem item = new JCheckBoxMenuItem(days[day], keepsOnly(day));
                // The day number travels in the action command, and actionPerformed parses it
                // back.
                item.setActionCommand(String.valueOf(day));
                item.addActionListener(this);
                menu.add(item);
            }
        }
        return menu;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (!(e.getSource() instanceof JCheckBoxMenuItem)) {
            super.actionPerformed(e);
            return;
        }
        int day = Integer.parseInt(e.getActionCommand());
        String[] days = new DateFormatSymbols().getWeekdays();
        getField().setFilter(keepsOnly(day) ? null : new DateFilterFactory(day, days[day]).createFilter());
        pane.fieldsUpdated();
    }

    private boolean keepsOnly(int day) {
        // A day shows as checked only when a filter exists and a DayOfWeekFilter for that day is
        // stricterThan it; with no filter, no day is checked.
        return getField().getFilter() != null && new DayOfWeekFilter(day).stricterThan(getField().getFilter());
    }
}
