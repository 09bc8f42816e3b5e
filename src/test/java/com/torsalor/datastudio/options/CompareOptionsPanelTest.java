/*
 * Checks that the compare page saves a button's background as the added colour. It also checks
 * that a stored colour that cannot be parsed makes CompareOptions fall back to its default.
 */
package com.torsalor.datastudio.options;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.BeforeClass;
import org.junit.Test;

public class CompareOptionsPanelTest {

	@BeforeClass
	public static void options() throws Exception {
		OptionsTestSupport.useTemporaryOptions();
	}

	@Test
	public void aChosenColourIsKeptAndABadOneGivesTheDefault() {
		CompareOptionsPanel panel = new CompareOptionsPanel();
		panel.buttons[0].setBackground(new Color(0x123456));
		panel.save();
		assertEquals(new Color(0x123456), CompareOptions.getAddedColor());

		// G is not a hex digit, so this value cannot be parsed.
		OptionSettings.setProperty("diff.color.changed", "#GG0000");
		assertEquals(new Color(CompareOptions.DEFAULT_CHANGED_COLOR), CompareOptions.getChangedColor());
	}
}
