/*
 * Turns the entries of one zip into saved folder and file records under a project. parse walks the
 * entries in order and resolves each path segment before the name through a tree of FolderMap
 * nodes that starts at root. child creates and saves a folder the first time a name appears under
 * a parent, and reuses it after that. A file record then takes the group id of the deepest folder
 * and the bytes of its entry.
 */
package com.torsalor.aquadataserver.ui.controllers.project;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFUserFile;
import com.torsalor.aquadataserver.core.project.AFUserFileFolder;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.validation.AquaKeywords;
import com.common.server.ui.validation.ValidationException;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;

/**
 * Reads an exported project (a zip of folders and files) into the project's user files: a folder
 * for each folder of the zip, a file for each file, made by the given user. A folder name that is a
 * keyword of the URLs or holds a restricted character is refused.
 */
class ProjectFileParser {

	private final AFProject project;
	private final AFUser user;
	/**
	 * Never given a folder, so entries at the zip's top level get no parent folder or group id.
	 */
	private final FolderMap root = new FolderMap(this);

	ProjectFileParser(AFProject project, AFUser user) {
		this.project = project;
		this.user = user;
	}

	/**
	 * False where the zip holds no entry.
	 */
	boolean parse(ZipInputStream zip) throws IOException {
		boolean any = false;
		for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
			any = true;
			// Example: "reports/daily/a.sql" gives three parts and two folders. The directory
			// entry "reports/daily/" gives two parts, since split drops the trailing empty string,
			// and so also two folders.
			String[] parts = entry.getName().split("/");
			int folders = entry.isDirectory() ? parts.length : parts.length - 1;
			FolderMap node = root;
			for (int i = 0; i < folders; i++) {
				node = child(node, parts[i]);
			}
			if (!entry.isDirectory()) {
				AFUserFileFolder folder = (AFUserFileFolder) node.getFolder();
				AFUserFile file = new AFUserFile();
				file.setScriptId(UUID.randomUUID().toString());
				file.setGroupId(folder == null ? null : folder.getGroupId());
				file.setProjectId(project.getProjectId());
				file.setName(parts[parts.length - 1]);
				// Reads only up to the end of the current entry, because ZipInputStream reports
				// end of stream there.
				byte[] bytes = IOUtils.toByteArray(zip);
				file.setFileContents(bytes);
				file.setFileSize(bytes.length);
				file.setOwner(user);
				file.setCreator(user);
				file.setCreatedDate(new Timestamp(System.currentTimeMillis()));
				ApplicationServices.getDao().save(file);
			}
		}
		return any;
	}

	private FolderMap child(FolderMap parent, String name) {
		FolderMap child = parent.getMap().get(name);
		if (child == null) {
			// The check runs only when a folder is first made; a name already in the map was
			// checked at that time.
			if (AquaKeywords.isKeyword(name) || AquaKeywords.containsRestrictedCharacters(name)) {
				throw new ValidationException("Invalid folder name", name);
			}
			AFUserFileFolder folder = new AFUserFileFolder();
			folder.setGroupId(UUID.randomUUID().toString());
			folder.setName(name);
			folder.setProject(project);
			folder.setParentGroup((AFUserFileFolder) parent.getFolder());
			folder.setOwner(user);
			folder.setCreator(user);
			folder.setCreatedDate(new Timestamp(System.currentTimeMillis()));
			ApplicationServices.getDao().save(folder);
			child = new FolderMap(this);
			child.setFolder(folder);
			parent.getMap().put(name, child);
		}
		return child;
	}
}
