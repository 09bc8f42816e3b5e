package com.torsalor.aquadataserver.ui.controllers;

import java.io.File;
import java.io.FilenameFilter;

import org.apache.commons.lang.StringUtils;

/**
 * A file filter for filtering non-log files. We filter files starting with a
 * dot, files ending with dot pid, and directories.
 */
final class LogFileFilter implements FilenameFilter {

	@Override
	public boolean accept(File dir, String name) {
		if (StringUtils.startsWith(name, ".") || StringUtils.endsWith(name, ".pid")) {
			return false;
		}
		// The directory check touches the file system, so it runs after the cheaper name checks.
		if (new File(dir, name).isDirectory()) {
			return false;
		}
		return true;
	}
}
