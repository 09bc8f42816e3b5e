/*
 * Pivot table pane that supplies its own data table and field boxes, keeps the expand icons on
 * single rows, and treats Date and Calendar types as dates.
 */
package com.torsalor.datastudio.queryanalyzer;

import com.jidesoft.pivot.DataTable;
import com.jidesoft.pivot.FieldBox;
import com.jidesoft.pivot.PivotDataModel;
import com.jidesoft.pivot.PivotField;
import com.jidesoft.pivot.PivotTablePane;

import java.awt.Container;
import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

public class PivotPane extends PivotTablePane {

	public PivotPane(PivotDataModel dataModel) {
		super(dataModel);
		 // Expand icons stay visible even when a group has only one row.
		 setHideExpandIconOnSingleRow(false);
	}

	@Override
	protected void customizeFieldsPanel(Container fieldsPanel) {
		super.customizeFieldsPanel(fieldsPanel);
		// Replaces the fields panel's preferred size with a width of 200 after the superclass has
		// set the panel up.
		fieldsPanel.setPreferredSize(new Dimension(200, -1));
	}

	protected DataTable createDataTable() {
		return new PivotPaneDataTable(this);
	}

	protected FieldBox createFieldBox(PivotField field, boolean horizontal, boolean inUse) {
		return new PivotPane$1(this, field, horizontal, inUse);
	}

	/**
	 * Date or Calendar and their subclasses count as dates; any other class, primitives included,
	 * gives false.
	 */
	public boolean isDateClass(Class c) {
		if (Date.class.isAssignableFrom(c)) {
			return true;
		} else if (Calendar.class.isAssignableFrom(c)) {
			return true;
		}

		return false;
	}
}
