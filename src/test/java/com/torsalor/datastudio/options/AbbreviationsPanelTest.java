/*
 * Drives the abbreviations page through its add, copy and remove dialogs and checks the list the
 * page keeps. It checks that a duplicate name is refused, and that save persists both the list and
 * the chosen expand key for a newly built panel.
 */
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
		String name = "sf" + System.nanoTime(); // options of earlier runs may hold abbreviations
		AbbreviationsPanel panel = new AbbreviationsPanel();
		// Every count is taken relative to this size, so entries already in the options do not
		// affect the test.
		int before = panel.getAbbreviations().size();
		NewAbbreviationDialog add = new NewAbbreviationDialog(panel);
		add.name.setText(name);
		add.text.setText("SELECT * FROM ");
		add.description.setText("select all");
		// Runs the dialog's OK action without showing the dialog. The copy below starts from
		// panel.getSelected() and ends up with this entry's text and description, so the new entry
		// is the selection at that point.
		new NewAbbreviationDialog$1(add, "OK").actionPerformed(null);
		assertEquals(before + 1, panel.getAbbreviations().size());

		CopyAbbreviationDialog copy = new CopyAbbreviationDialog(panel, panel.getSelected());
		copy.name.setText(name + "c");
		new CopyAbbreviationDialog$1(copy, "OK").actionPerformed(null);
		ArrayList<Abbreviation2> list = panel.getAbbreviations();
		assertEquals(before + 2, list.size());
		assertEquals(name + "c", list.get(before + 1).getAbbreviation());
		assertEquals("SELECT * FROM ", list.get(before + 1).getExpandedText());
		assertEquals("select all", list.get(before + 1).getDescription());

		assertEquals(false, panel.addAbbreviation(new Abbreviation2(name, "x", "y"))); // names are unique

		// Row `before` is the first added entry. Removing it moves the copy down to that index,
		// which is where the reopened panel finds it.
		panel.table.setRowSelectionInterval(before, before);
		new AbbreviationsPanel$2(panel, "Remove").actionPerformed(null);
		// Index 2 of the expand key choice reads back as "tab" once saved.
		panel.expandKey.setSelectedIndex(2);
		panel.save();

		AbbreviationsPanel reopened = new AbbreviationsPanel();
		assertEquals(before + 1, reopened.getAbbreviations().size());
		assertEquals(name + "c", reopened.getAbbreviations().get(before).getAbbreviation());
		assertEquals("tab", AbbreviationsPanel.getExpandKey());
	}
}
