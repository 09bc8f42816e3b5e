/*
 * Checks that BeanPropertiesPanel shows one table row per bean property, with its label in column
 * 1 and its value in column 2. It also checks that selecting a row shows that row's description,
 * and that save writes edited values to the options so that a new bean and panel read them back.
 */
package com.torsalor.datastudio.mainframe.dialog.connection.options;

import static org.junit.Assert.assertEquals;

import java.io.File;

import com.torsalor.datastudio.mainframe.dialog.connection.options.beans.ConnFluidShellBean;
import com.torsalor.datastudio.mainframe.dialog.connection.options.beans.ConnPermissionBean;
import com.torsalor.datastudio.options.DatastudioOptionsText;

import org.junit.BeforeClass;
import org.junit.Test;

public class BeanPropertiesPanelTest {

	@BeforeClass
	public static void options() throws Exception {
		// Only a unique path is wanted here. The file is deleted at once so the options start
		// empty, and deleteOnExit removes whatever the run writes there.
		File file = File.createTempFile("options", ".properties");
		file.delete();
		file.deleteOnExit();
		System.setProperty("dbtools.options", file.getPath());
	}

	@Test
	public void theBeansAreListedWithTheirBundleNamesAndTheirValuesKept() throws Exception {
		BeanPropertiesPanel permissions = new BeanPropertiesPanel(new ConnPermissionBean());
		assertEquals(17, permissions.model.getRowCount());
		assertEquals("Query Analyzer: Allows SELECT Statements", permissions.model.getValueAt(0, 1));
		permissions.table.setRowSelectionInterval(16, 16);
		assertEquals("Determines whether SQL debugging is enabled for this server connection.", permissions.description.getText());
		permissions.model.setValueAt(Boolean.TRUE, 16, 2);
		permissions.save();
		ConnPermissionBean bean = new ConnPermissionBean();
		// A fresh bean that has been shown in a panel holds the saved value both in row 16 and in
		// its own sqlDebuggerEnabled field.
		assertEquals(Boolean.TRUE, new BeanPropertiesPanel(bean).model.getValueAt(16, 2));
		assertEquals(true, bean.sqlDebuggerEnabled);

		BeanPropertiesPanel shell = new BeanPropertiesPanel(new ConnFluidShellBean());
		assertEquals(4, shell.model.getRowCount());
		assertEquals(DatastudioOptionsText.val_fs_echocommand, shell.model.getValueAt(2, 1));
	}
}
