/*
 * Builds a three-column table over the bean's public boolean fields, first overwriting each with
 * its saved value where one exists. Edits in the table change the bean directly; save copies every
 * listed field back to the options, and selecting a row shows its short description below.
 */
package com.torsalor.datastudio.mainframe.dialog.connection.options;

import com.torsalor.datastudio.options.OptionSettings;

import java.awt.BorderLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

// Shows an option bean's boolean properties as a list: category, name and value. Names and
// descriptions come from the bean's resource bundle (its class name + "RB"), categories from its
// categoriesHash(); the values are kept in the options under the bean's name.
public class BeanPropertiesPanel extends JPanel implements ListSelectionListener {
	final Object bean;
	final BeanPropertiesTableModel model;
	final JTable table;
	final JLabel description = new JLabel(" ");

	public BeanPropertiesPanel(Object bean) throws Exception {
		super(new BorderLayout(5, 5));
		setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		this.bean = bean;
		// A missing bundle or categoriesHash method makes the constructor throw.
		ResourceBundle bundle = ResourceBundle.getBundle(bean.getClass().getName() + "RB");
		Map<?, ?> categories = (Map<?, ?>) bean.getClass().getMethod("categoriesHash").invoke(bean);
		List<Field> fields = new ArrayList<Field>();
		for (Field field : bean.getClass().getFields()) {
			// Only primitive boolean fields count; Boolean wrapper fields and other types are left
			// out, while getFields also takes inherited public fields.
			if (field.getType() == boolean.class) {
				String saved = OptionSettings.getProperty(key(field));
				if (saved != null) {
					// parseBoolean gives true only for "true" in any case, so any other saved text
					// sets false; fields with no saved value keep the bean's own value.
					field.setBoolean(bean, Boolean.parseBoolean(saved));
				}
				fields.add(field);
			}
		}
		model = new BeanPropertiesTableModel(bean, fields, bundle, categories);
		table = new JTable(model);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.getColumnModel().getColumn(1).setPreferredWidth(400);
		table.getSelectionModel().addListSelectionListener(this);
		add(new JScrollPane(table), BorderLayout.CENTER);
		add(description, BorderLayout.SOUTH);
	}

	/**
	 * Example: field "autoCommit" of a class whose simple name is "Opts" maps to
	 * "connection.Opts.autoCommit".
	 */
	private String key(Field field) {
		return "connection." + bean.getClass().getSimpleName() + "." + field.getName();
	}

	public void valueChanged(ListSelectionEvent event) {
		int row = table.getSelectedRow();
		// A single space instead of "" keeps the label's height when nothing is selected.
		description.setText(row < 0 ? " " : model.getDescription(row));
	}

	public void save() throws Exception {
		for (Field field : model.fields) {
			OptionSettings.setProperty(key(field), String.valueOf(field.getBoolean(bean)));
		}
	}
}
