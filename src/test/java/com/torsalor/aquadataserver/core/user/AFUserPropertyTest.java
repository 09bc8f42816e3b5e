/*
 * Saves two AFUserProperty objects with the same user id and name and expects the second save to
 * replace the first value instead of adding a row.
 */
package com.torsalor.aquadataserver.core.user;

import static org.junit.Assert.assertEquals;

import com.torsalor.aquadataserver.ApplicationServices;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class AFUserPropertyTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void savingTheSameUserAndNameAgainReplacesTheValue() {
		String userId = UUID.randomUUID().toString();
		AFUserProperty property = new AFUserProperty(userId, AFUserProperty.SORT_ORDER);
		property.setValue("name");
		ApplicationServices.getDao().save(property);

		AFUserProperty again = new AFUserProperty(userId, AFUserProperty.SORT_ORDER);
		again.setValue("date");
		ApplicationServices.getDao().save(again);

		// The key of the second object finds the stored row, which holds its value and the same
		// user id and name.
		AFUserProperty read = ApplicationServices.getDao().get(AFUserProperty.class, again.getPrimaryKey());
		assertEquals("date", read.getValue());
		assertEquals(userId, read.getUserId());
		assertEquals(AFUserProperty.SORT_ORDER, read.getName());
	}
}
