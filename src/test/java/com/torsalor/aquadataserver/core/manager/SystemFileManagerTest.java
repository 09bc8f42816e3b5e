/*
 * Saves a file's bytes, replaces them with a larger array and deletes the row through
 * SystemFileManager, reading each state back through the DAO.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFSystemFile;

import java.sql.Timestamp;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class SystemFileManagerTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void savesUpdatesAndDeletesABlobFile() {
		String id = UUID.randomUUID().toString();
		AFSystemFile file = new AFSystemFile();
		file.setId(id);
		file.setReference("logo-" + id + ".png");
		file.setFileBytes(new byte[] { 1, 2, 3 });
		file.setFileSize(3);
		file.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		// saveFile returns the instance it was given.
		assertSame(file, SystemFileManager.saveFile(file));
		// Reading back by id compares the stored bytes, not the array held here.
		assertArrayEquals(new byte[] { 1, 2, 3 }, ApplicationServices.getDao().get(AFSystemFile.class, id).getFileBytes());

		byte[] large = new byte[200000];
		// Only the last byte is non-zero, so losing the tail of the 200,000 bytes would fail the
		// comparison.
		large[199999] = 7;
		file.setFileBytes(large);
		file.setFileSize(large.length);
		SystemFileManager.updateFile(file);
		AFSystemFile read = ApplicationServices.getDao().get(AFSystemFile.class, id);
		assertArrayEquals(large, read.getFileBytes());

		SystemFileManager.deleteFile(read);
		assertNull(ApplicationServices.getDao().get(AFSystemFile.class, id));
	}
}
