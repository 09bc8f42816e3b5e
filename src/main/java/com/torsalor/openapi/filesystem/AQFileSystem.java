/*
 * Declares local file operations on string paths: single-path checks and changes, bulk operations
 * over AQFileSet selections, edits inside files, and space, size and count queries. A caller gets
 * a selection from newFileSet, sets it up through AQFileSet's setters, and passes it to concat,
 * scan or the copy, move and delete FileSets methods. All methods but newFileSet and
 * deleteDirectoryRecursively declare Exception, so callers must catch or rethrow it.
 */
package com.torsalor.openapi.filesystem;

public interface AQFileSystem {
	public void attrib(String path, String attributes, String options) throws Exception; //set file attributes
	public void concat(AQFileSet fileSet, String destFile) throws Exception;
	public void copy(String source, String destination) throws Exception;
	public void copyFileSets(AQFileSet[] fileSets, String destDir) throws Exception;
	public boolean deleteFile(String path) throws Exception;
	public boolean deleteDirectory(String path) throws Exception;
	/**
	 * Unlike deleteFile and deleteDirectory, this declares no checked exception, so its boolean
	 * result is its only declared way to report failure.
	 */
	public boolean deleteDirectoryRecursively(String path);
	public void deleteFileSets(AQFileSet[] fileSets) throws Exception;
	public boolean exists(String path) throws Exception;
	public long fileSize(String path) throws Exception;
	public void fixCRLF(String path, String eol, String options) throws Exception; //fix the EOL convention of a file
	public long getTotalSpace(String path) throws Exception; //get the total storage space of a drive
	public long getFreeSpace(String path) throws Exception; //get the unallocated storage space of a drive
	public long getUsableSpace(String path) throws Exception; //get the usable storage space of a drive
	public boolean isDirectory(String path) throws Exception;
	public boolean isFile(String path) throws Exception;
	public boolean isHidden(String path) throws Exception;
	/**
	 * Returns the modification time as a String, the same type touch accepts for dateTime, not a
	 * numeric timestamp.
	 */
	public String lastModified(String path) throws Exception;
	public String[] list(String path) throws Exception;
	public boolean createDirectory(String path) throws Exception;
	public AQFileSet newFileSet();
	public void move(String source, String destination) throws Exception;
	public void moveFileSets(AQFileSet[] fileSets, String destDir) throws Exception;
	public void rename(String source, String destination) throws Exception;
	public void renameExtensions(String dir, String fromExtension, String toExtension) throws Exception;
	/**
	 * replace takes a token and a value while replaceRegExp takes a regex and a replacement; both
	 * work on the file named by path.
	 */
	public void replace(String path, String token, String value) throws Exception;
	public void replaceRegExp(String path, String regex, String replacement) throws Exception;
	/**
	 * Overloaded: one form takes a pattern string, the other a configured AQFileSet; both return a
	 * String array.
	 */
	public String[] scan(String pattern) throws Exception;
	public String[] scan(AQFileSet fileSet) throws Exception;
	public void sync(String source, String destination) throws Exception;
	public void touch(String path, String dateTime) throws Exception;
	/**
	 * fileCount and directoryCount return int while directorySize returns long; all three take the
	 * same recursive flag.
	 */
	public int fileCount(String path, boolean recursive) throws Exception;
	public int directoryCount(String path, boolean recursive) throws Exception;
	public long directorySize(String path, boolean recursive) throws Exception;
}
