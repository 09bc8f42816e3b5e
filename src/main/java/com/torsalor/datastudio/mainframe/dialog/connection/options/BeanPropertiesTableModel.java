/*
 * Reads and writes one bean's fields by reflection, one row per field in the given list order.
 * Column 0 is the category from the map, column 1 the bundle text, column 2 the live boolean
 * value, the only editable cell.
 */
package com.torsalor.datastudio.mainframe.dialog.connection.options;

import com.common.i18n.LocalizedMessages;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

// The rows of BeanPropertiesPanel: one boolean property of the bean each.
public class BeanPropertiesTableModel extends AbstractTableModel {
	final Object bean;
	/**
	 * The panel's save walks this same list, so every row shown is saved.
	 */
	final List<Field> fields;
	final ResourceBundle bundle;
	final Map<?, ?> categories;

	public BeanPropertiesTableModel(Object bean, List<Field> fields, ResourceBundle bundle, Map<?, ?> categories) {
		this.bean = bean;
		this.fields = fields;
		this.bundle = bundle;
		this.categories = categories;
	}

	public int getRowCount() {
		return fields.size();
	}

	public int getColumnCount() {
		return 3;
	}

	@Override
	public String getColumnName(int column) {
		switch (column) {
		case 0:
			return LocalizedMessages.get("BeanPropertiesPanel.column-Category", "Category");
		case 1:
			return LocalizedMessages.get("BeanPropertiesPanel.column-Property", "Property");
		default:
			return LocalizedMessages.get("BeanPropertiesPanel.column-Value", "Value");
		}
	}

	@Override
	public Class<?> getColumnClass(int column) {
		// Boolean.class makes JTable draw and edit the value column as a checkbox.
		return column == 2 ? Boolean.class : String.class;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return column == 2;
	}

	public Object getValueAt(int row, int column) {
		Field field = fields.get(row);
		try {
			switch (column) {
			case 0:
				return categories.get(field.getName());
			case 1:
				return bundle.getString(field.getName());
			default:
				return field.getBoolean(bean);
			}
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		try {
			// Anything but Boolean.TRUE, null included, stores false.
			fields.get(row).setBoolean(bean, Boolean.TRUE.equals(value));
			fireTableCellUpdated(row, column);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	String getDescription(int row) {
		// Not caught here: a missing "<name>.shortDescription" key throws MissingResourceException
		// to the caller.
		return bundle.getString(fields.get(row).getName() + ".shortDescription");
	}
}
