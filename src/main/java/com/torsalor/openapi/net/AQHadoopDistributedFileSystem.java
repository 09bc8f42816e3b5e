package com.torsalor.openapi.net;

import com.torsalor.openapi.filesystem.AQFileSet;

/**
 * This interface mirrors AQFtpFileSystem method for method, but the two are unrelated types. One
 * cannot be passed where the other is expected.
 */
public interface AQHadoopDistributedFileSystem {
	/**
	 * Change group membership of a file or directory	
	 */
	public void chgrp(String path, String group) throws Exception;
	
	/**
	 * change read/write access rights for a file or directory
	 */
	public void chmod(String path, String permissions) throws Exception;
	
	/**
	 * Change ownership of a file or directory
	 */
	public void chown(String path, String owner) throws Exception;
	public void copy(String source, String destination) throws Exception;
	
	/**
	 * Copy files from the application server to the distributed file system
	 */
	public void copyFromLocalFile(String localPath, String remotePath) throws Exception;
	
	/**
	 * Copy any FileSet objects that specifies files of interest located on the application server to the specified remote directory.
	 */
	public void copyFromLocalFileSets(AQFileSet[] fileSets, String remoteDir) throws Exception;
	
	/**
	 * Copy one or more files to the application server from the distributed file system
	 */
	public void copyToLocalFile(String remotePath, String localPath) throws Exception;
	public boolean deleteFile(String path) throws Exception;
	/**
	 * deleteDirectory takes an explicit recursive flag, as in the FTP interface.
	 */
	public boolean deleteDirectory(String path, boolean recursive) throws Exception;
	public boolean exists(String path) throws Exception;
	public long fileSize(String path) throws Exception;
	public boolean isDirectory(String path) throws Exception;
	public boolean isFile(String path) throws Exception;
	public String lastModified(String path) throws Exception;
	public String[] list(String path) throws Exception;
	public boolean createDirectory(String path) throws Exception;
	public AQFileSet newFileSet();
	/**
	 * The filter built here is used by the two-argument glob.
	 */
	public AQPathFilter newRegexExcludeFilter(String regex);
	public void move(String source, String destination) throws Exception;
	/**
	 * The move methods that involve local files pair with the copy methods documented above.
	 */
	public void moveFromLocalFile(String localPath, String remotePath) throws Exception;
	public void moveFromLocalFileSets(AQFileSet[] fileSets, String remoteDir) throws Exception;
	public void moveToLocalFile(String remotePath, String localPath) throws Exception;
	public void rename(String source, String destination) throws Exception;
	public String[] glob(String pattern) throws Exception;
	public String[] glob(String pattern, AQPathFilter filter) throws Exception;
	public void touch(String path, String dateTime) throws Exception;
	/**
	 * The counts are int and the size is long, and each takes a recursive flag.
	 */
	public int fileCount(String path, boolean recursive) throws Exception;
	public int directoryCount(String path, boolean recursive) throws Exception;
	public long directorySize(String path, boolean recursive) throws Exception;
}
