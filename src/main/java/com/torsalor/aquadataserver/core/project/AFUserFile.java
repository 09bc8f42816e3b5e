/*
 * Maps a row of user_files: a user's file with name, description, folder and project ids, contents
 * as a JDBC Blob, size, timestamps, and owner, creator and updater users fetched by join. A static
 * table turns the public sort keys into property paths of this entity for building ordered
 * queries. The path is transient and set by the caller; getFolder and getPathEncoded derive from
 * it. The setFileContents overloads wrap bytes or streams in a Blob through Hibernate.createBlob.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.html.Encoder;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Blob;
import java.sql.Timestamp;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.Hibernate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "user_files")
public class AFUserFile {

	/**
	 * Sort keys accepted by getSortByField; any other key maps to null.
	 */
	public static final String SORT_BY_NAME = "name";
	public static final String SORT_BY_DESCRIPTION = "description";
	public static final String SORT_BY_UPDATED_DATE = "updated";
	public static final String SORT_BY_CREATED_DATE = "created";
	public static final String SORT_BY_OWNER = "owner";
	public static final String SORT_BY_CREATOR = "creator";

	/**
	 * Filled once in the static block below and afterwards only read by getSortByField.
	 */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();

	static {
		sortMap.put(SORT_BY_NAME, "_name");
		sortMap.put(SORT_BY_DESCRIPTION, "_description");
		sortMap.put(SORT_BY_CREATED_DATE, "_createdDate");
		sortMap.put(SORT_BY_UPDATED_DATE, "_updatedDate");
		// Owner and creator sort by the joined user's _lastName, so a query using these paths must
		// reach the user association.
		sortMap.put(SORT_BY_OWNER, "_owner._lastName");
		sortMap.put(SORT_BY_CREATOR, "_creator._lastName");
	}

	/**
	 * The key column is script_id; no generator is declared, so the id is assigned by the
	 * application.
	 */
	@Id
	@Column(name = "script_id")
	private String _scriptId;

	/**
	 * Folder id, matched by AFUserFileFolder.scripts through mappedBy "_groupId".
	 */
	@Column(name = "group_id")
	private String _groupId;

	@Column(name = "project_id")
	private String _projectId;

	@Column(name = "name")
	private String _name;

	@Column(name = "description")
	private String _description;

	/**
	 * Held as a Blob rather than byte[], so contents can be supplied from a stream.
	 */
	@Column(name = "file_content")
	private Blob fileContents;

	@Column(name = "updated_date")
	private Timestamp _updatedDate;

	@Column(name = "created_date")
	private Timestamp _createdDate;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "owner_id", insertable = true, updatable = true)
	private AFUser _owner;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "updater_id", insertable = true, updatable = true)
	private AFUser updater;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "creator_id", insertable = true, updatable = true)
	private AFUser _creator;

	/**
	 * Not derived from fileContents; none of the setFileContents overloads change it.
	 */
	@Column(name = "file_size")
	private long fileSize;

	/**
	 * Transient: the full path is set by the caller and is never stored.
	 */
	@Transient
	private String path;

	public String getScriptId() {
		return _scriptId;
	}

	public void setScriptId(String scriptId) {
		this._scriptId = scriptId;
	}

	public String getGroupId() {
		return _groupId;
	}

	public void setGroupId(String groupId) {
		this._groupId = groupId;
	}

	public String getProjectId() {
		return _projectId;
	}

	public void setProjectId(String projectId) {
		this._projectId = projectId;
	}

	public String getName() {
		return _name;
	}

	/**
	 * HTML-escapes the name, then turns spaces into &nbsp; so it does not wrap. "a b" becomes
	 * "a&nbsp;b". A null name gives null.
	 */
	public String getNameHtml() {
		return StringUtils.replace(StringEscapeUtils.escapeHtml(_name), " ", "&nbsp;");
	}

	public void setName(String name) {
		// Trims the name and turns blank or whitespace-only input into null, so " a " becomes "a"
		// and "  " becomes null.
		this._name = StringUtils.trimToNull(name);
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		this._description = description;
	}

	public Timestamp getUpdatedDate() {
		return _updatedDate;
	}

	public void setUpdatedDate(Timestamp timestamp) {
		_updatedDate = timestamp;
	}

	public Timestamp getCreatedDate() {
		return _createdDate;
	}

	public void setCreatedDate(Timestamp timestamp) {
		_createdDate = timestamp;
	}

	public AFUser getOwner() {
		return _owner;
	}

	public void setOwner(AFUser user) {
		_owner = user;
	}

	public String getNameEncoded() {
		return Encoder.encode(_name);
	}

	public AFUser getCreator() {
		return _creator;
	}

	public void setCreator(AFUser user) {
		_creator = user;
	}

	public AFUser getUpdater() {
		return updater;
	}

	public void setUpdater(AFUser updater) {
		this.updater = updater;
	}

	/**
	 * Returns the property path for a key, e.g. "created" gives "_createdDate"; unknown or null
	 * keys give null.
	 */
	public static String getSortByField(String field) {
		return sortMap.get(field);
	}

	/**
	 * True while the script id is null or empty, i.e. before a key is assigned.
	 */
	public Boolean isNew() {
		return StringUtils.isEmpty(this.getScriptId());
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPathEncoded() {
		return Encoder.encodeElementsInPath(path);
	}

	public String getPath() {
		return path;
	}

	/**
	 * Cuts the trailing name off the path and adds a leading slash: path "docs/report.txt" (15
	 * chars) with name "report.txt" (10) keeps the first 5 chars, giving "/docs/". It expects the
	 * path to end with the name; a name longer than the path makes substring throw.
	 */
	public String getFolder() {
		if (getPath() == null || getName() == null) {
			return null;
		}
		int pathLength = getPath().length();
		int nameLength = getName().length();
		return "/" + getPath().substring(0, pathLength - nameLength);
	}

	public String getDisplayFileSize() {
		return FileUtils.byteCountToDisplaySize(this.getFileSize());
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public Blob getFileContents() {
		return fileContents;
	}

	public void setFileContents(Blob fileContents) {
		this.fileContents = fileContents;
	}
	
	/**
	 * Each overload replaces the current Blob; none of them set fileSize.
	 */
	public void setFileContents(byte[] bytes) {
		this.fileContents = Hibernate.createBlob(bytes);
	}
	
	public void setFileContents(InputStream is) throws IOException {
		this.fileContents = Hibernate.createBlob(is);
	}
	
	/**
	 * Passes the stated length along with the stream when building the Blob.
	 */
	public void setFileContents(InputStream is, int length) throws IOException {
		this.fileContents = Hibernate.createBlob(is, length);
	}
}
