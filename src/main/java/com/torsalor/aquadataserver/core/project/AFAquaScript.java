/*
 * Maps one row of the aqua_scripts table to a script: its text, its group and project ids,
 * timestamps and three joined user rows. Beyond plain accessors, it derives display forms of the
 * name, a folder from a caller-set path that is never stored, and a readable size. A static table
 * turns sort keys into property paths for ordering queries. With optimistic locking off, Hibernate
 * runs no version check, so two concurrent saves of the same row both succeed and the later one
 * wins.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.html.Encoder;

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
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "aqua_scripts")
public class AFAquaScript {

	public static final String SORT_BY_NAME = "name";
	public static final String SORT_BY_DESCRIPTION = "description";
	public static final String SORT_BY_UPDATED_DATE = "updated";
	public static final String SORT_BY_CREATED_DATE = "created";
	public static final String SORT_BY_OWNER = "owner";
	public static final String SORT_BY_CREATOR = "creator";

	// Maps sort keys to the entity property paths used for ordering.
	private static HashMap<String, String> sortMap;

	static {
		// Filled once when the class loads and only read afterwards, through getSortByField, so
		// lookups need no locking.
		sortMap = new HashMap<String, String>();
		sortMap.put(SORT_BY_NAME, "_name");
		sortMap.put(SORT_BY_DESCRIPTION, "_description");
		sortMap.put(SORT_BY_CREATED_DATE, "_createdDate");
		sortMap.put(SORT_BY_UPDATED_DATE, "_updatedDate");
		// Owner and creator sort by a path through the joined user's last name, so those orderings
		// reach into the user table.
		sortMap.put(SORT_BY_OWNER, "_owner._lastName");
		sortMap.put(SORT_BY_CREATOR, "_creator._lastName");
	}

	@Id
	@Column(name = "script_id")
	private String _scriptId;
	@Column(name = "group_id")
	private String _groupId;
	@Column(name = "project_id")
	private String _projectId;
	@Column(name = "name")
	private String _name;
	@Column(name = "description")
	private String _description;
	@Column(name = "script_text")
	private String _scriptText;
	@Column(name = "updated_date")
	private Timestamp _updatedDate;
	@Column(name = "created_date")
	private Timestamp _createdDate;
	/**
	 * Kept apart from the text: setScriptText leaves it alone, so callers must set both for
	 * getDisplayFileSize to match the stored text.
	 */
	@Column(name = "script_size")
	private long scriptSize;

	/**
	 * Loaded with the script in the same outer-join query. With NotFound IGNORE, an owner_id that
	 * points at no user row yields null here instead of a load failure. Creator and updater follow
	 * the same rules.
	 */
	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "owner_id", insertable = true, updatable = true)
	private AFUser _owner;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "creator_id", insertable = true, updatable = true)
	private AFUser _creator;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "updater_id", insertable = true, updatable = true)
	private AFUser _updater;

	/**
	 * Not a column: whoever loads the script sets it, and until then it is null, which makes
	 * getFolder fall back to the root.
	 */
	@Transient
	private String path;

	public String getScriptId() {
		return _scriptId;
	}

	public void setScriptId(String scriptId) {
		_scriptId = scriptId;
	}

	public String getGroupId() {
		return _groupId;
	}

	public void setGroupId(String groupId) {
		_groupId = groupId;
	}

	public String getProjectId() {
		return _projectId;
	}

	public void setProjectId(String projectId) {
		_projectId = projectId;
	}

	public String getName() {
		return _name;
	}

	public String getFolder() {
		if (this.getPath() == null || this.getName() == null)
			return "/";

		// Everything before the last slash is the folder, given a leading slash:
		// "reports/daily/x.sql" has its last slash at index 13 and gives "/reports/daily", while a
		// bare "x.sql" gives "/".
		int lastSlash = this.getPath().lastIndexOf("/");
		if (lastSlash < 0) {
			return "/";
		} else {
			return "/" + this.getPath().substring(0, lastSlash);
		}
	}

	/**
	 * Escapes first so the ampersands of the inserted &nbsp; entities are not escaped again; "a &
	 * b" becomes "a&nbsp;&amp;&nbsp;b", and a null name stays null.
	 */
	public String getNameHtml() {
		return StringUtils.replace(StringEscapeUtils.escapeHtml(_name), " ", "&nbsp;");
	}

	public void setName(String name) {
		// Blank input is stored as null: "  " gives null and " Load " gives "Load".
		_name = StringUtils.trimToNull(name);
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getScriptText() {
		return _scriptText;
	}

	public void setScriptText(String text) {
		_scriptText = text;
	}

	public Timestamp getUpdatedDate() {
		return _updatedDate;
	}

	public void setUpdatedDate(Timestamp date) {
		_updatedDate = date;
	}

	public Timestamp getCreatedDate() {
		return _createdDate;
	}

	public void setCreatedDate(Timestamp date) {
		_createdDate = date;
	}

	public AFUser getOwner() {
		return _owner;
	}

	public void setOwner(AFUser owner) {
		_owner = owner;
	}

	public String getNameEncoded() {
		return Encoder.encode(_name);
	}

	public AFUser getCreator() {
		return _creator;
	}

	public void setCreator(AFUser creator) {
		_creator = creator;
	}

	public AFUser getUpdater() {
		return _updater;
	}

	public void setUpdater(AFUser updater) {
		_updater = updater;
	}

	public static String getSortByField(String sort) {
		// Returns null for a key not in the map, so callers must handle an unrecognised sort
		// request.
		return sortMap.get(sort);
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public String getPathEncoded() {
		return Encoder.encodeElementsInPath(path);
	}

	public String getDisplayFileSize() {
		// Uses the stored size, not the text's length, and reports whole units, e.g. 2048 gives "2
		// KB".
		return FileUtils.byteCountToDisplaySize(getScriptSize());
	}

	public long getScriptSize() {
		return scriptSize;
	}

	public void setScriptSize(long scriptSize) {
		this.scriptSize = scriptSize;
	}

}
