package com.torsalor.openapi.vcs;

/**Provides low(ish) level access to a specific Git repository.
 * Useful when a significant amount of code needs to be scanned
 * for specific revision content. Creating a workspace and performing
 * file-by-file operations is too slow and expensive for large 
 * numbers of files.
 */
public interface AQGit {
	
	/** Specify a local directory to hold the working copy.
	 * @param path Full path to the local working copy.
	 */
	public void setWorkspace(String path);

	/** Specify whether the APIs should log information to the console
	 * for debugging purposes
	 * @param value True if the Git APIs should log activity to the console.
	 */
	public void setVerbose(boolean value);

	/**Initializes a new, empty repository specified using 
	 * the "setWorkspace" method. If successful and file 
	 * content is available within the workspace directory, 
	 * it will not be managed by Git until it's committed.
	 * 
	 * @param templateDir Full directory path to a template path to monitor. All content stored in this
	 * 				   	  path is copied into the .git directory.
	 * @param isBare true to create a bare repository, else false to create
	 * 				 a repository with a working copy local to your workspace.
	 * @throws Exception Unable to initialize the local Git repository.
	 */
	public void init(String templateDir, boolean isBare) throws Exception;
	
	/**Add files found under a local base path to the local Git repository.
	 * 
	 * @param localBasePath The base path to monitor (e.g. "c:\projects\my_project")
	 * @param resolveSubDirectories true if you want to include search for files
	 * 								in sub-directories of the base directory.
	 * @throws Exception Unable to add the files to the local Git repository.
	 */
	public void add(String localBasePath, boolean resolveSubDirectories) throws Exception;
	
	/**Add an array of file resources to the local Git repository.
	 * 
	 * @param resources The file resources to version control as text resources.
	 * @throws Exception Unable to add the file resources to the local Git repository.
	 */
	public void add(Object resources) throws Exception;
	
	/**Commit local changes using the provided author and committer names.
	 * 
	 * @param author The author (including email) of this change
	 * @param committer The committer (including email) of this change.
	 * @param resources The file resources to be committed.
	 * @param message A message describing the change.
	 * @throws Exception Unable to perform the commit.
	 */
	public void commit(Object author, Object committer, Object resources, String message) throws Exception;
	
	/**Commit local changes using the provided author name and email.
	 * The associated committer is the same author.
	 * 
	 * @param author The author (including email) of this change
	 * @param resources The file resources to be committed.
	 * @param message A message describing the change.
	 * @throws Exception Unable to perform the commit.
	 */
	public void commit(Object author, Object resources, String message) throws Exception;
	
	/**Get the top revision for the specified file.
	 * 
	 * @param path The path (source code management view!) to list items
	 * @return The top revision of the file.
	 * @throws Exception Unable to get history for the path.
	 */
	public AQRevision getRevision(String path) throws Exception;
	
	/**Get a list of commit changes for the specified SCM path.
	 * 
	 * @param path The path (source code management view!) to list items
	 * @return A list of file and directory changes
	 * @throws Exception Unable to get history for the path.
	 */
	public AQRevision[] getHistory(String path) throws Exception;
	
	/**Get a limited list of commit changes for the specified SCM path.
	 * 
	 * @param path The path (source code management view!) to list items
	 * @param count The maximum number of items to be returned.
	 * @return A list of file and directory changes.
	 * @throws Exception Unable to get history for the path.
	 */
	public AQRevision[] getHistory(String path, int count) throws Exception;
	
	/**Get the contents of a commit for the specified SCM path.
	 * 
	 * @param path The path (source code management view!) to list items
	 * @param fileRev The revision to retrieve the file contents from
	 * @return The file contents for the revision.
	 * @throws Exception Unable to get the revision contents
	 */
	public byte[] getRevisionContents(String path, Object fileRev) throws Exception;
	
	/**Merge a local repository using a specified branch.
	 *  
	 * @param branch The name of the branch to be used.
	 * @throws Exception Unable to perform the merge.
	 */
	public void merge(String branch) throws Exception;
	
	/**Clone the remote Git repository. This operation is equivalent to
	 * the "git init", "git remote", and "git fetch".
	 * @param remoteRepository Path to the remote repository.
	 * @param remoteName The name to associate for the remote.
	 * @param remoteRepoPassword Optional name of the Git remote repository password (can be empty).
	 * @throws Exception Unable to configure the remote and fetch.
	 */
	public void clone(String remoteRepository, String remoteName, String remoteRepoPassword) throws Exception;
	
	/**Fetch from a configured remote repository. This operation is
	 * equivalent to the git "fetch" command.
	 * @throws Exception Unable to fetch from the remote repository.
	 */
	public void fetch() throws Exception;
	
	/**Pull from a configured remote repository. This operation is
	 * equivalent to the git "pull" command.
	 * @throws Exception Unable to pull from the remote repository.
	 */
	public void pull() throws Exception;
}
