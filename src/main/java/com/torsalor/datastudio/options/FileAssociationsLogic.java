package com.torsalor.datastudio.options;

import java.util.List;

// Registers the program for file extensions through the platform's FileAssociationsSupport.
public class FileAssociationsLogic {
	private static FileAssociationsSupport support;

	// The start hands in the platform's support (none where the platform has none).
	public static void setSupport(FileAssociationsSupport platformSupport) {
		support = platformSupport;
		if (support != null && support.isSupported()) {
			support.register();
		}
	}

	public static boolean isSupported() {
		return support != null && support.isSupported();
	}

	public static boolean isAssociated(String extension) {
		return isSupported() && support.isAssociated(extension);
	}

	public static void apply(List<FileAssPanel$Entry> entries) {
		if (!isSupported()) {
			return;
		}
		for (FileAssPanel$Entry entry : entries) {
			if (entry.isModified()) {
				if (entry.isRegistered()) {
					support.addAssociation(entry.getExtension(), "open");
				} else {
					support.removeAssociation(entry.getExtension());
				}
			}
		}
		support.applyFileAssociations();
	}
}
