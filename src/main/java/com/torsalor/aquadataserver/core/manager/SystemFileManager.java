package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFSystemFile;
import com.torsalor.aquadataserver.ApplicationServices;

import java.util.List;

/**
 * Persistence operations for AFSystemFile.
 */
public class SystemFileManager {

	/**
	 * Finds a AFSystemFile matching the given name.
	 * 
	 * @return the AFSystemFile or null.
	 */
	public static AFSystemFile findFileByName(String name) {
		return ApplicationServices.getDao().execute(new SystemFileManager$3(name));
	}

	/**
	 * Finds a list of AFSystemFile by its prefix.
	 * 
	 * @return a list of AFSystemFile.
	 */
	public static List<AFSystemFile> findFilesByPrefix(String prefix) {
		return ApplicationServices.getDao().execute(new SystemFileManager$4(prefix));
	}

	public static AFSystemFile saveFile(AFSystemFile file) {
		return ApplicationServices.getDao().save(file);
	}

	public static void updateFile(AFSystemFile file) {
		ApplicationServices.getDao().update(file);
	}

	public static void deleteFile(AFSystemFile file) {
		ApplicationServices.getDao().delete(file);
	}

	/**
	 * Runs two native updates for the given file, stamped with the current time.
	 */
	public static void updateTimestamps(String groupName, String fileName, String ownerName) {
		ApplicationServices.getDao().execute(new SystemFileManager$1(fileName, groupName, ownerName));
	}

	public static void purgeByPath(String path) {
		ApplicationServices.getDao().execute(new SystemFileManager$2(path));
	}
}
