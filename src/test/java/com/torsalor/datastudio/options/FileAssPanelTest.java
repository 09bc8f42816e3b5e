/*
 * Tests the file associations page against a FileAssociationsSupport that only records calls. On
 * save the page registers, sends a remove or an add for each row whose tick differs from what the
 * support reported, and then applies once. The support is held statically by
 * FileAssociationsLogic, which is why it is cleared after each test. Without a support, or on a
 * Mac without its native library, nothing is associated and isSupported is false.
 */
package com.torsalor.datastudio.options;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class FileAssPanelTest {
	final List<String> calls = new ArrayList<String>();

	// Records what the page asks of the platform; "sql" starts associated.
	class RecordingSupport implements FileAssociationsSupport {
		public void register() {
			calls.add("register");
		}

		public boolean isSupported() {
			return true;
		}

		public boolean isAssociated(String extension) {
			return "sql".equals(extension);
		}

		public void addAssociation(String extension, String operation) {
			calls.add("add " + extension);
		}

		public void removeAssociation(String extension) {
			calls.add("remove " + extension);
		}

		public void applyFileAssociations() {
			calls.add("apply");
		}
	}

	@After
	public void noSupport() {
		FileAssociationsLogic.setSupport(null);
	}

	@Test
	public void onlyChangedAssociationsAreSentToThePlatform() {
		FileAssociationsLogic.setSupport(new RecordingSupport());
		FileAssPanel panel = new FileAssPanel();
		assertEquals(Boolean.TRUE, panel.model.getValueAt(0, 2));
		assertEquals(Boolean.FALSE, panel.model.getValueAt(1, 2));
		panel.model.setValueAt(Boolean.FALSE, 0, 2);
		panel.model.setValueAt(Boolean.TRUE, 1, 2);
		// Row 2 is ticked and then unticked, which ends where it started, so no call is expected
		// for it.
		panel.model.setValueAt(Boolean.TRUE, 2, 2);
		panel.model.setValueAt(Boolean.FALSE, 2, 2);
		panel.save();
		assertEquals("[register, remove sql, add xml, apply]", calls.toString());
	}

	@Test
	public void onMacWithoutItsNativeLibraryThePageIsDisabled() {
		String os = System.getProperty("os.name");
		// init reads os.name while it runs, so the property is changed only around that call and
		// restored in finally.
		System.setProperty("os.name", "Mac OS X");
		try {
			FileAssociationsLogic.init();
		} finally {
			System.setProperty("os.name", os);
		}
		new FileAssPanel();
		assertTrue(!FileAssociationsLogic.isSupported());
	}

	@Test
	public void withoutPlatformSupportNothingIsAssociated() {
		FileAssPanel panel = new FileAssPanel();
		assertEquals(Boolean.FALSE, panel.model.getValueAt(0, 2));
		panel.model.setValueAt(Boolean.TRUE, 0, 2);
		panel.save();
		// Without a support the tick is not kept after save.
		assertEquals(Boolean.FALSE, panel.model.getValueAt(0, 2));
	}
}
