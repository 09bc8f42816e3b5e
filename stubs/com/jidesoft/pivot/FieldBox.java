// Stand-in for JIDE's commercial pivot FieldBox (not served by any registry): the box of a field in
// the pivot's field list, whose popup menu moves the field to the row, column or data area or out.
package com.jidesoft.pivot;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class FieldBox extends JLabel implements ActionListener {
    private static final int[] AREAS = {PivotField.AREA_ROW, PivotField.AREA_COLUMN, PivotField.AREA_DATA, PivotField.AREA_NOT_ASSIGNED};
    private static final String[] AREA_NAMES = {"Row", "Column", "Data", "None"};
    private final PivotField field;

    public FieldBox(PivotField field, boolean horizontal, boolean inUse) {
        super(field.getName(), horizontal ? SwingConstants.CENTER : SwingConstants.LEADING);
        this.field = field;
        setBorder(BorderFactory.createEtchedBorder());
        setOpaque(inUse);
    }

    public PivotField getField() {
        return field;
    }

    private PivotTablePane getPivotTablePane() {
        return (PivotTablePane) SwingUtilities.getAncestorOfClass(PivotTablePane.class, this);
    }

    protected JPopupMenu createPopupMenu() {
        JPopupMenu menu = new JPopupMenu();
        for (int i = 0; i < AREAS.length; i++) {
            JRadioButtonMenuItem item = new JRadioButtonMenuItem(AREA_NAMES[i], field.getAreaType() == AREAS[i]);
            item.setActionCommand(String.valueOf(AREAS[i]));
            item.addActionListener(this);
            menu.add(item);
        }
        return menu;
    }

    public void actionPerformed(ActionEvent e) {
        field.setAreaType(Integer.parseInt(e.getActionCommand()));
        getPivotTablePane().fieldsUpdated();
    }
}
