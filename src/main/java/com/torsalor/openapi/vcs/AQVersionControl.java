package com.torsalor.openapi.vcs;

/**Provides a version control service for managing file versions, change history, 
 * updates, and commits.
 */
public interface AQVersionControl {

	/**Create a new Subversion workspace for managing
	 * files under version control. The caller will first
	 * need to checkout a local working copy of a Subversion
	 * repository to this subversion workspace.
	 * @return The subversion workspace.
	 */
	public AQWorkspace newWorkspaceSubversion();
	
	/**Create a new CVS workspace for managing
	 * files under version control. The caller will first
	 * need to checkout a local working copy of a CVS
	 * repository to this CVS workspace.
	 * @return The CVS workspace.
	 */
	public AQWorkspace newWorkspaceCVS();
	
	/**Create a new API for accessing a Perforce repository.
	 * @return The Perforce API.
	 */
	public AQPerforce newPerforce();
	
	/**Create a new API for accessing a Git repository.
	 * <p>
	 * Call "setWorkspace" to set the local working directory, then either call "init"
	 * to create a repository there or "clone" to copy a remote repository. Use "add"
	 * and "commit" to version files, and "fetch", "pull" and "merge" to bring in
	 * changes from a remote repository.
	 * 
	 * @return The Git API.
	 */
	public AQGit newGit();
	
	/**Commit files to subversion.
	 * @param workspaceDir The workspace directory to submit.
	 * @param comment The subversion commit comment.
	 * @param files The filters to select the files for commit.
	 * @param cloak The filters to cloak files from the commit.
	 * @exception Exception Unable to commit the files located
	 * in the subversion workspace.
	 */
	public void commit(String workspaceDir, String comment, Object files, Object cloak) throws Exception;
	
	/**Update (pull) files from subversion repository.
	 * @param workspaceDir The workspace directory to update.
	 * @param files The filters to select the files for commit.
	 * @param cloak The filters to cloak files from the commit.
	 * @exception Exception Unable to update the local files.
	 */
	public void update(String workspaceDir, Object files, Object cloak) throws Exception;

	/**Get the proper version control API based on the contents 
	 * of the provided workspace directory.
	 * @param workspaceDir full path to the workspace directory to manage.
	 * @return The version control API corresponding to the type of version
	 * control system found in the workspace.
	 * @exception Exception Unable to stat the directory for version control
	 * files or unable to instantiate a corresponding version control API.
	 */
	public AQWorkspace getWorkspaceSubversion(String workspaceDir) throws Exception;
	
	/**Checkout a Subversion repository.
	 * @param repositoryURL URL of repository.
	 * @param workspacdebugeDir Directory to create a local working copy.
	 * @param revision Desired revision of working copy (number, "HEAD", "BASE", "WORKING", , "COMMITTED", "PREV", or "2001-04-22T15:30:45.000000Z").
	 * 				  Use null to get the youngest revision.
	 * @param timeout Desired timeout on the subversion tool to execute.
	 * @param cloak The comma-separated list of filters for the files to be ignored in update Cloak files 
	 * 				in the repository.
	 * @param overwrite true to replace object with given path, false to fail if there is a file with the given path.
	 * @exception Exception Unable to checkout the repository.
	 */
	public AQWorkspace checkoutSubversion(
			String repositoryURL, 
			String workspacdebugeDir, 
			String revision, 
			Object timeout, 
			Object cloak, 
			boolean overwrite) throws Exception;
	
	/**Checkout a CVS repository.
	 * @param cvsRoot The CVSROOT directory path, e.g. "c:\repos\example" or ":pserver:cvs.openbsd.org:/cvs"
	 * @param module Module to checkout.
	 * @param tag Tag to checkout
	 * @param workspacdebugeDir Directory to create a local working copy.
	 * @param timeout Desired timeout on the subversion tool to execute.
	 * @param cloak The comma-separated list of filters for the files to be ignored in update Cloak files 
	 * 				in the repository.
	 * @param force true to replace object with given path, false to fail if there is a file with the given path.
	 * @exception Exception Unable to checkout the repository.
	 */
	public AQWorkspace checkoutCVS(
			String cvsRoot,
			String module,
			String tag,
			String workspacdebugeDir,
			Object timeout,
			Object cloak,
			boolean force) throws Exception;
}
