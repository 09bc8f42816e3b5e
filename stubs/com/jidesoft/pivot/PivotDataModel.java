// Stand-in for JIDE's commercial pivot PivotDataModel (not served by any registry): sums the data
// fields of a table model by the values of its row and column fields, leaving out the source rows
// whose values a field's filter filters; only the members the project calls.
package com.jidesoft.pivot;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

public class PivotDataModel {
    private final TableModel dataModel;
    private final PivotField[] fields;
    private DefaultTableModel resultModel = new DefaultTableModel();

    public PivotDataModel(TableModel dataModel) {
        this.dataModel = dataModel;
        fields = new PivotField[dataModel.getColumnCount()];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = new PivotField(dataModel.getColumnName(i), dataModel.getColumnClass(i), i);
        }
    }

    public PivotField[] getFields() {
        return fields;
    }

    public PivotField getField(String name) {
        for (PivotField field : fields) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    /** The result: one column a row field, then one a column key and data field; one row a row key. */
    public TableModel getResultModel() {
        return resultModel;
    }

    private List<PivotField> inArea(int area) {
        List<PivotField> list = new ArrayList<PivotField>();
        for (PivotField field : fields) {
            if (field.getAreaType() == area) {
                list.add(field);
            }
        }
        return list;
    }

    private List<Object> key(List<PivotField> keyFields, int row) {
        List<Object> key = new ArrayList<Object>();
        for (PivotField field : keyFields) {
            key.add(dataModel.getValueAt(row, field.getModelIndex()));
        }
        return key;
    }

    private boolean filtered(int row) {
        for (PivotField field : fields) {
            if (field.getFilter() != null && field.getFilter().isValueFiltered(dataModel.getValueAt(row, field.getModelIndex()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * No subtotal or grand total rows or columns are added here, unlike JIDE's model.
     */
    public void calculate() {
        List<PivotField> rowFields = inArea(PivotField.AREA_ROW);
        List<PivotField> columnFields = inArea(PivotField.AREA_COLUMN);
        List<PivotField> dataFields = inArea(PivotField.AREA_DATA);
        Map<List<Object>, Map<List<Object>, BigDecimal[]>> sums = new LinkedHashMap<List<Object>, Map<List<Object>, BigDecimal[]>>();
        Map<List<Object>, Boolean> columnKeys = new LinkedHashMap<List<Object>, Boolean>();
        for (int row = 0; row < dataModel.getRowCount(); row++) {
            if (filtered(row)) {
                continue;
            }
            List<Object> rowKey = key(rowFields, row);
            List<Object> columnKey = key(columnFields, row);
            columnKeys.put(columnKey, Boolean.TRUE);
            Map<List<Object>, BigDecimal[]> line = sums.get(rowKey);
            if (line == null) {
                line = new LinkedHashMap<List<Object>, BigDecimal[]>();
                sums.put(rowKey, line);
            }
            BigDecimal[] cell = line.get(columnKey);
            if (cell == null) {
                cell = new BigDecimal[dataFields.size()];
                line.put(columnKey, cell);
            }
            for (int d = 0; d < cell.length; d++) {
                Object value = dataModel.getValueAt(row, dataFields.get(d).getModelIndex());
                if (value instanceof Number) {
                    BigDecimal number = new BigDecimal(value.toString());
                    cell[d] = cell[d] == null ? number : cell[d].add(number);
                }
            }
        }
        List<String> names = new ArrayList<String>();
        for (PivotField field : rowFields) {
            names.add(field.getName());
        }
        for (List<Object> columnKey : columnKeys.keySet()) {
            for (PivotField field : dataFields) {
                StringBuilder name = new StringBuilder();
                for (Object value : columnKey) {
                    name.append(value).append(" / ");
                }
                names.add(name.append(field.getName()).toString());
            }
        }
        DefaultTableModel result = new DefaultTableModel(names.toArray(), 0);
        for (Map.Entry<List<Object>, Map<List<Object>, BigDecimal[]>> line : sums.entrySet()) {
            if (names.isEmpty()) {
                break;
            }
            List<Object> values = new ArrayList<Object>(line.getKey());
            for (List<Object> columnKey : columnKeys.keySet()) {
                BigDecimal[] cell = line.getValue().get(columnKey);
                values.addAll(cell == null ? Arrays.asList(new Object[dataFields.size()]) : Arrays.<Object>asList(cell));
            }
            result.addRow(values.toArray());
        }
        resultModel = result;
    }
}
