package com.torsalor.openapi.vcs;

import com.perforce.p4java.client.IClient;
import com.perforce.p4java.client.IClientSummary;
import com.perforce.p4java.core.IDepot;
import com.perforce.p4java.core.IUser;
import com.perforce.p4java.core.IUserGroup;
import com.perforce.p4java.core.IUserSummary;
import com.perforce.p4java.core.file.IFileSpec;
import com.perforce.p4java.server.IServerInfo;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

/**Provides low(ish) level access to a specific Perforce instance.
 * Useful when a significant amount of code needs to be scanned
 * for specific revision content. Creating a workspace and performing
 * file-by-file operations is too slow and expensive for large 
 * numbers of files.
 */
public interface AQPerforce extends Closeable {
	
	/** Specify whether the APIs should log information to the console
	 * for debugging purposes.
	 * @param value True if the Perforce APIs should log activity to the console.
	 */
	public void setVerbose(boolean value);

    /**Connect to the Perforce client.
     * @param p4Port The Perforce port number (i.e. 1666)
     * @param username The Perforce user name
     * @param password The Perforce password
     * @param workspaceSettings Workspace settings
     * @param protocolSettings Protocol settings
     * @throws Exception Unable to connect
     */
    public void connect(String p4Port, String username, String password, Object workspaceSettings, Object protocolSettings) throws Exception;

    /**Connect to the Perforce client.
     * @param p4Port The Perforce port number (i.e. 1666)
     * @param username The Perforce user name
     * @param password The Perforce password
     * @param workspaceSettings Workspace settings
     * @param protocolSettings Protocol settings
     * @param charset The charset/encoding to use
     * @throws Exception Unable to connect
     */
    public void connect(String p4Port, String username, String password, Object workspaceSettings,
                        Object protocolSettings, String charset) throws Exception;

	@Override
    public void close() throws IOException;

	/**Submit an array of file specs.
	 * 
	 * @param changelist A previously created Perforce changelist
	 * @param description description of changelist
	 * @throws Exception Failed to submit
	 */
	public void submit(Object changelist, String description) throws Exception;

	/**Sync an array of file specs.
	 * @param fileSpecs Files to sync
	 * @throws Exception Unable to sync
	 */
	public void sync(Object fileSpecs) throws Exception;

	/**Perform an edit operation on an array of file specs.
	 * @param fileSpecs Files to edit
	 * @throws Exception Unable to edit
	 */
	public void edit(Object fileSpecs) throws Exception;

	/**Add file(s) to a Perforce depot
	 * @param fileSpecs FileSpecs
	 * @throws Exception Unable to add
	 */
	public void add(Object fileSpecs) throws Exception;

	/**Revert file(s) revisions
	 * @param fileSpecs files to revert
	 * @throws Exception Unable to revert
	 */
	public void revert(Object fileSpecs) throws Exception;
	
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
	public byte[] getRevisionContents(String path, String fileRev) throws Exception;

	/**Delete array of file specs. Files/Rev spec.
	 * @param fileSpecs Files to delete
	 * @param changelist Changelist to add to
	 * @param isPreview Preview mode
	 * @return FileSpec List
	 * @throws Exception Unable to delete files
	 */
	public List<IFileSpec> deleteFiles(Object fileSpecs, int changelist, boolean isPreview) throws Exception;

	/**Move a file.
	 * @param changelist Add to changelist
	 * @param isPreview Preview mode
	 * @param isOverwriting Overwrite rights
	 * @param sourceFile Source file path
	 * @param targetFile Target file path
	 * @param matchFileType match file types
	 * @return File Spec List
	 * @throws Exception Unable to move the file
	 */
	public List<IFileSpec> moveFile(int changelist, boolean isPreview, boolean isOverwriting,
			String sourceFile, String targetFile, String matchFileType) throws Exception;

	/**Lock a list of files.
	 * @param fileSpecs files to lock
	 * @param changelist add to changelist
	 * @return file specs list
	 * @throws Exception Unable to lock files
	 */
	public List<IFileSpec> lockFiles(Object fileSpecs, int changelist) throws Exception;
	
	/**UnLock a list of files.
	 * @param fileSpecs files to unlock
	 * @param changelist add to changelist
	 * @param isUnlockingAll Unlock all files
	 * @return file specs list
	 * @throws Exception Unable to unlock files
	 */
	public List<IFileSpec> unlockFiles(Object fileSpecs, int changelist, boolean isUnlockingAll) throws Exception;

	/**Gets a list of Perforce clients.
	 * @param clientName Match by input string
	 * @param userName limit to specific user
	 * @param maxResults Limit results
	 * @return List summary of clients
	 * @throws Exception Failed to get clients
	 */
	public List<IClientSummary> getClients(String clientName, String userName, int maxResults) throws Exception;

	/**Get a Perforce client by name.
	 * @param name Read client by name
	 * @return Client object of current client
	 * @throws Exception Failed to read client name
	 */
	public IClient getClient(String name) throws Exception;
	
	/** Gets a list of user summaries for all known users on the server.
	 * @return List of user summaries for known users on the server.
	 * @throws Exception Failed to get users
	 */
	public List<IUserSummary> getUsers() throws Exception;

	/** Get a single user. 
	 * @param userName Name of user
	 * @return User information about a single user
	 * @throws Exception Unable to get user by name
	 */
	public IUser getUser(String userName) throws Exception;

	/** Gets a list of the depots known to the Perforce server.
	 * @return List of depots
	 * @throws Exception Unable to get the depots from Perforce.
	 */
	public List<IDepot> getDepots() throws Exception;

	/**Get one or more changelists of type DIFFTYPE for file specs.
	 * @param fileSpec The filespec(s) to opened
	 * @param doShowSummaryOnly Summary information only
	 * @param doForceDiff Force diff 
	 * @param isDiffWhiteSpace Ignore whitespace
	 * @param isDiffCase Ignore case
	 * @param isDiffBlankLines Ignore blank lines
	 * @param isDiffLineEndings Ignore line endings
	 * @param isDiffEndOfFile Ignore end of file
	 * @return List of amended changelists
	 * @throws Exception Unable to get diff files
	 */
	public List<IFileSpec> getDiffFiles(Object fileSpec, boolean doShowSummaryOnly,
			boolean doForceDiff, boolean isDiffWhiteSpace, boolean isDiffCase,
			boolean isDiffBlankLines, boolean isDiffLineEndings, boolean isDiffEndOfFile) throws Exception;

	/**Get a list of directories.
	 * @param dirName Starting point
	 * @param ignoreDeleted Ignore deleted files
	 * @param clientInView Client used to get directories
	 * @param dirNamesOnly Directory names only
	 * @return String[] list of directories
	 * @throws Exception Failed to get directories
	 */
	public String[] getDirectories(Object dirName, boolean ignoreDeleted,
			boolean clientInView, boolean dirNamesOnly) throws Exception;
	
	/**Get the list of depot file specs matched by the given paths.
	 * The output file specs will be decorated with revision history
	 * information.
	 * @param depotPaths files to match
	 * @param versionedLinks true to add version information to the file ID
	 * @return a list of IFileSpec objects for matching files.
	 * @throws Exception Unable to get the depot files matching the paths
	 */
	public List<IFileSpec> getDepotFiles(Object depotPaths, boolean versionedLinks) throws Exception;
	
	/**Obtain a single user group.
	 * @param userGroupName Name of user group to return.
	 * @return The user group.
	 * @throws Exception Unable to get user group by name
	 */
	public IUserGroup getUserGroup(String userGroupName) throws Exception;
	
	/**Obtain info for the user groups that exist on the server.
	 * @param ownerOrUserName Only user groups which have as owner or user this name
	 * @param returnUsers Return users in group
	 * @param returnOwners Return owners in group
	 * @return List of user groups
	 * @throws Exception Unable to get user groups
	 */
	public List<IUserGroup> getUserGroups(String ownerOrUserName, boolean returnUsers, boolean returnOwners) throws Exception;
	
	/**Have List.
	 * @param fileSpecs Files to list
	 * @return List of file states for specified pattern
	 * @throws Exception Failed to get have list
	 */
	public List<IFileSpec> haveList(Object fileSpecs) throws Exception;
	
	/**Obtain information about the current Perforce server.
	 * @return Server Info
	 * @throws Exception Unable to get server info
	 */
	public IServerInfo getServerInfo() throws Exception;
}
