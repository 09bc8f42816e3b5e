package com.torsalor.datastudio.options;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;

import com.torsalor.aquaeditor.options.Abbreviation2;

import org.junit.BeforeClass;
import org.junit.Test;

public class AbbreviationsPanelTest {

	@BeforeClass
	public static void options() throws Exception {
		OptionsTestSupport.useTemporaryOptions();
	}

	@Test
	public void aNewAbbreviationIsAddedCopiedRemovedAndKept() {
		AbbreviationsPanel panel = new AbbreviationsPanel();
		NewAbbreviationDialog add = new NewAbbreviationDialog(panel);
		add.name.setText("sf");
		add.text.setText("SELECT * FROM ");
		add.description.setText("select all");
		new NewAbbreviationDialog$1(add, "OK").actionPerformed(null);
		assertEquals(1, panel.getAbbreviations().size());

		CopyAbbreviationDialog copy = new CopyAbbreviationDialog(panel, panel.getSelected());
		copy.name.setText("sf2");
		new CopyAbbreviationDialog$1(copy, "OK").actionPerformed(null);
		ArrayList<Abbreviation2> list = panel.getAbbreviations();
		assertEquals(2, list.size());
		assertEquals("sf2", list.get(1).getAbbreviation());
		assertEquals("SELECT * FROM ", list.get(1).getExpandedText());
		assertEquals("select all", list.get(1).getDescription());

		assertEquals(false, panel.addAbbreviation(new Abbreviation2("sf", "x", "y"))); // names are unique

		panel.table.setRowSelectionInterval(0, 0);
		new AbbreviationsPanel$2(panel, "Remove").actionPerformed(null);
		panel.expandKey.setSelectedIndex(2);
		panel.save();

		AbbreviationsPanel reopened = new AbbreviationsPanel();
		assertEquals(1, reopened.getAbbreviations().size());
		assertEquals("sf2", reopened.getAbbreviations().get(0).getAbbreviation());
		assertEquals("tab", AbbreviationsPanel.getExpandKey());
	}
}
