package com.torsalor.openapi.vcs;

/**Provides a subversion service for managing file versions, change history, 
 * updates, and commits.
 */
public interface AQWorkspace {

	/** Specify the user name if you need to override the user performing
 	 * the request. By default GIT will not prompt for a user name
 	 * or password if this is not set.
 	 * @param user The User name to use when committing
 	 * this workspace changes to Subversion.
 	 */
 	public void setUsername(Object user);
 	  	
 	/** Specify the password if you need to override the password of
 	 * the user performing the request. By default GIT will not
 	 * prompt for a password if the setPassword method is not called.
 	 * @param password The password to use when committing
 	 * this workspace changes to Subversion.
 	 */
 	public void setPassword(Object password);
 	
 	/**Get the name of the provider infrastructe.
 	 * Example GIT, P4J, SVN, etc. This can be used by client
 	 * code to call specific methods for those providers.
 	 * @return Return the provider identifier.
 	 */
 	public String getProvider();
 	
 	/** Specify whether the Subversion APIs should log information to the console
  	 * for debugging purposes
  	 * @param verbose If true Subversion actions will write messages into
  	 * the console.
  	 */
  	public void setVerbose(boolean verbose);
  	
  	/** Specify whether the Subversion APIs should log information to the console
  	 * for debugging purposes
  	 * @return true if the API is producing additional output messages.
  	 */
    public boolean isVerbose();
    
  	/**Commit files to subversion.
  	 * @param fileSpec The file specifier(s), like a "glob://" or a "file://".
  	 * @param comment The subversion commit comment.
  	 * @exception Exception Unable to commit files for the file specifier.
  	 */
  	public void commit(Object fileSpec, String comment) throws Exception;

  	/**Update a previously checked out Subversion repository.
  	 * @param location The subversion path to the files or directory to update (pull down).
  	 * @exception Exception Unable to update from the repository.
  	 */
  	public void update(Object location) throws Exception;

    /**Updates a local working copy with changes from the Subversion repository.
 	 * If the specified revision number is greater than the "current" repository version
 	 * then the working copy will be synced from the current/head repository version.
 	 * <p>
 	 * For specific revisions, the URL of the Subversion repository URL is set to the
 	 * tag-specific location and local working copy is synced with that version.
 	 * @param location The subversion path to the files or directory to update (pull down).
 	 * @param revision The revision that that you want to update.
 	 * @exception Exception Unable to update from the repository.
 	 */
    public void update(Object location, String revision) throws Exception;
  	
    /**Get the top revision for the specified file.
	 * 
	 * @param path The path (source code management view!) to list items
	 * @return The top revision of the file.
	 * @throws Exception Unable to get history for the path.
	 */
	public AQRevision getRevision(String path) throws Exception;
    
    /**Get a list of commit changes for the specified SCM path.
 	 * @param scmPath The path (source code management view!) to list items.
 	 * @return An array of revision objects for the path.
 	 * @exception Exception Unable to get history for the path.
 	 */
 	public AQRevision[] getHistory(String scmPath) throws Exception;
    
    /**Get a limited list of commit changes for the specified SCM path.
 	 * 
 	 * @param scmPath The path (source code management view!) to list items
 	 * @param start The start revision range to list
 	 * @param end The ending revision range to list
 	 * @return An array of revision objects for the path.
 	 * @throws Exception Unable to get history for the path.
 	 */
 	public AQRevision[] getHistory(String scmPath, String start, String end) throws Exception;
 	
 	/**Get the contents of a commit for the specified SCM path.
 	 * byte[] of the revision content (file source) or "null"
 	 * if Subversion reports that the revision cannot be found.
 	 * 
 	 * @param scmPath The path (source code management view!) to list items
 	 * @param revision The revision to retrieve
 	 * @return The file contents for the specified revision.
 	 * @throws Exception Unable to get the revision contents
 	 */
 	public byte[] getRevisionContents(String scmPath, Object revision) throws Exception;
 	
 	/**Get the contents of a commit for the specified SCM path.
 	 * 
 	 * @param scmPath The path (source code management view!) to list items
 	 * @param revision The revision to retrieve
 	 * @param encoding The encoding used to get the revision contents, example "UTF-8".
 	 * @return The file contents for the specified revision.
 	 * @throws Exception Unable to get the revision contents
 	 */
 	public String getRevisionContentsAsString(String scmPath, Object revision, String encoding) throws Exception;
}
