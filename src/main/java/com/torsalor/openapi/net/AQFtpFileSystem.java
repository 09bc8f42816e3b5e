package com.torsalor.openapi.net;

import com.torsalor.openapi.filesystem.AQFileSet;

/**
 * Plain paths refer to the FTP server. The methods with Local in their names transfer data between
 * that server and the application server.
 */
public interface AQFtpFileSystem {
	public void chgrp(String path, String group) throws Exception; //change group membership of a file or directory
	public void chmod(String path, String permissions) throws Exception; //change read/write access rights for a file or directory
	public void chown(String path, String owner) throws Exception; //change ownership of a file or directory
	public void copy(String source, String destination) throws Exception;
	public void copyFromLocalFile(String localPath, String remotePath) throws Exception; //copy files from the application server to an FTP server
	public void copyFromLocalFileSets(AQFileSet[] fileSets, String remoteDir) throws Exception; //copy any FileSet objects that specifies files of interest located on the application server to the specified remote directory.
	public void copyToLocalFile(String remotePath, String localPath) throws Exception; //copy one or more files to the application server from an FTP server
	public boolean deleteFile(String path) throws Exception;
	/**
	 * Unlike AQFileSystem, this deleteDirectory takes an explicit recursive flag.
	 */
	public boolean deleteDirectory(String path, boolean recursive) throws Exception;
	public boolean exists(String path) throws Exception;
	public long fileSize(String path) throws Exception;
	public boolean isDirectory(String path) throws Exception;
	public boolean isFile(String path) throws Exception;
	/**
	 * lastModified returns a String, not a numeric time.
	 */
	public String lastModified(String path) throws Exception;
	public String[] list(String path) throws Exception;
	public boolean createDirectory(String path) throws Exception;
	public AQFileSet newFileSet();
	/**
	 * The filter built here is used by the two-argument glob.
	 */
	public AQPathFilter newRegexExcludeFilter(String regex);
	public void move(String source, String destination) throws Exception;
	public void moveFromLocalFile(String localPath, String remotePath) throws Exception; //copy files from the application server to an FTP server, deleting the originals upon finishing the copy operation.
	public void moveFromLocalFileSets(AQFileSet[] fileSets, String remoteDir) throws Exception; //copy any FileSet objects that specify files of interest located on the application server to the specified remote
																					   //directory, deleting the originals from the application server.
	public void moveToLocalFile(String remotePath, String localPath) throws Exception; //move one or more files to the application server from an FTP server
	public void rename(String source, String destination) throws Exception;
	/**
	 * glob without a filter is an overload of the filtered form.
	 */
	public String[] glob(String pattern) throws Exception;
	public String[] glob(String pattern, AQPathFilter filter) throws Exception;
	public void touch(String path, String dateTime) throws Exception; //update the last-modified date and time of a file or directory
	/**
	 * The count and size methods take a recursive flag. The counts are int, while the size is
	 * long.
	 */
	public int fileCount(String path, boolean recursive) throws Exception;
	public int directoryCount(String path, boolean recursive) throws Exception;
	public long directorySize(String path, boolean recursive) throws Exception;
}
