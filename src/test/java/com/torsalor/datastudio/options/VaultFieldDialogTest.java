/*
 * With a start of 50000 and a range of 0 to 10000 the label reads 10000, so the start is clamped.
 * Moving the slider then updates the label.
 */
package com.torsalor.datastudio.options;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VaultFieldDialogTest {

	@Test
	public void movingTheSliderShowsItsValueAndAnOutOfRangeStartIsClamped() {
		VaultFieldDialog dialog = new VaultFieldDialog(null, "Row Limit", "Rows:", 50000, 0, 10000);
		assertEquals("10000", dialog.valueLabel.getText());
		dialog.slider.setValue(250);
		assertEquals("250", dialog.valueLabel.getText());
	}
}
