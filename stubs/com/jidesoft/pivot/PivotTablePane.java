// Stand-in for JIDE's commercial pivot PivotTablePane (not served by any registry): the field list
// and the table of a pivot's sums, with popup menus that customizers fill; only the members the
// project calls.
package com.jidesoft.pivot;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/**
 * Fields move only through the popup here; JIDE's pane has row, column, data and filter areas that
 * field boxes are dragged between.
 */
public class PivotTablePane extends JPanel {

    public interface PopupMenuCustomizer {
        void customize(JPopupMenu menu, Component component);
    }

    private final PivotDataModel pivotDataModel;
    private final JPanel fieldsPanel = new JPanel(new GridLayout(0, 1));
    private final DataTable dataTable;
    private boolean hideExpandIconOnSingleRow = true;
    private PopupMenuCustomizer dataTablePopupMenuCustomizer;
    private PopupMenuCustomizer columnHeaderPopupMenuCustomizer;
    private PopupMenuCustomizer fieldPopupMenuCustomizer;
    private final MouseAdapter popupListener = new MouseAdapter() {
        public void mousePressed(MouseEvent e) {
            showPopup(e);
        }

        public void mouseReleased(MouseEvent e) {
            showPopup(e);
        }
    };

    public PivotTablePane(PivotDataModel pivotDataModel) {
        super(new BorderLayout());
        this.pivotDataModel = pivotDataModel;
        JPanel fields = new JPanel(new BorderLayout());
        fields.add(fieldsPanel, BorderLayout.NORTH);
        customizeFieldsPanel(fields);
        dataTable = createDataTable();
        dataTable.addMouseListener(popupListener);
        dataTable.getTableHeader().addMouseListener(popupListener);
        add(fields, BorderLayout.WEST);
        add(new JScrollPane(dataTable), BorderLayout.CENTER);
        fieldsUpdated();
    }

    public PivotDataModel getPivotDataModel() {
        return pivotDataModel;
    }

    /**
     * Stored but never read here; JIDE uses it to hide the expand icon on single-row headers.
     */
    public void setHideExpandIconOnSingleRow(boolean hide) {
        hideExpandIconOnSingleRow = hide;
    }

    protected void customizeFieldsPanel(Container fieldsPanel) {
    }

    protected DataTable createDataTable() {
        return new DataTable(this);
    }

    protected FieldBox createFieldBox(PivotField field, boolean horizontal, boolean inUse) {
        return new FieldBox(field, horizontal, inUse);
    }

    public DataTable getDataTable() {
        return dataTable;
    }

    public void setDataTablePopupMenuCustomizer(PopupMenuCustomizer customizer) {
        dataTablePopupMenuCustomizer = customizer;
    }

    public void setColumnHeaderPopupMenuCustomizer(PopupMenuCustomizer customizer) {
        columnHeaderPopupMenuCustomizer = customizer;
    }

    public void setFieldPopupMenuCustomizer(PopupMenuCustomizer customizer) {
        fieldPopupMenuCustomizer = customizer;
    }

    /** Sums again and shows the fields and the sums. */
    public void fieldsUpdated() {
        pivotDataModel.calculate();
        dataTable.setModel(pivotDataModel.getResultModel());
        fieldsPanel.removeAll();
        for (PivotField field : pivotDataModel.getFields()) {
            FieldBox box = createFieldBox(field, false, field.getAreaType() != PivotField.AREA_NOT_ASSIGNED);
            box.addMouseListener(popupListener);
            fieldsPanel.add(box);
        }
        fieldsPanel.revalidate();
        fieldsPanel.repaint();
    }

    private void showPopup(MouseEvent e) {
        if (!e.isPopupTrigger()) {
            return;
        }
        Component component = e.getComponent();
        JPopupMenu menu = new JPopupMenu();
        PopupMenuCustomizer customizer = dataTablePopupMenuCustomizer;
        if (component instanceof FieldBox) {
            menu = ((FieldBox) component).createPopupMenu();
            customizer = fieldPopupMenuCustomizer;
        } else if (component == dataTable.getTableHeader()) {
            customizer = columnHeaderPopupMenuCustomizer;
        }
        if (customizer != null) {
            customizer.customize(menu, component);
        }
        if (menu.getComponentCount() > 0) {
            menu.show(component, e.getX(), e.getY());
        }
    }
}
