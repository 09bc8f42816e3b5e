/*
 * Maps a row of user_files_folders as a node in a folder tree: each folder points to its parent
 * through parent_group_id, and children is the inverse side. Children are loaded lazily, in one
 * subselect covering the folders fetched by the same query. scripts lists the AFUserFile rows
 * whose _groupId equals this folder's id, and project is written only on insert. Equality and hash
 * use groupId alone, so two instances of the same row match in sets and maps.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.html.Encoder;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "user_files_folders")
public class AFUserFileFolder {

	@Id
	@Column(name = "group_id")
	private String groupId;

	/**
	 * A parent id with no matching row reads as null, so such a folder looks like a root.
	 */
	@ManyToOne
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "parent_group_id", insertable = true, updatable = true)
	private AFUserFileFolder parentGroup;

	/**
	 * The inverse side: changing this list writes nothing, so a move is saved by setting
	 * parentGroup on the child.
	 */
	@OneToMany(mappedBy = "parentGroup", fetch = FetchType.LAZY)
	@Fetch(FetchMode.SUBSELECT)
	private List<AFUserFileFolder> children;

	/**
	 * updatable = false means the project is written on insert only; a later setProject is not
	 * saved.
	 */
	@OneToOne
	@JoinColumn(name = "project_id", insertable = true, updatable = false)
	private AFProject project;

	@Column(name = "name")
	private String name;

	@Column(name = "description")
	private String description;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "owner_id", insertable = true, updatable = true)
	private AFUser owner;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "creator_id", insertable = true, updatable = true)
	private AFUser creator;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "updater_id", insertable = true, updatable = true)
	private AFUser updater;

	/**
	 * Inverse side keyed on AFUserFile._groupId; it is read only and loaded on first access.
	 */
	@OneToMany(mappedBy = "_groupId", fetch = FetchType.LAZY)
	private List<AFUserFile> scripts;

	@Column(name = "created_date")
	private Timestamp createdDate;

	@Column(name = "updated_date")
	private Timestamp updatedDate;

	@Transient
	private String path;

	public Timestamp getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	public Timestamp getUpdatedDate() {
		return updatedDate;
	}

	public void setUpdatedDate(Timestamp updatedDate) {
		this.updatedDate = updatedDate;
	}

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		// Trims the name, and blank input becomes null, which makes getFolder return null.
		this.name = StringUtils.trimToNull(name);
	}

	/**
	 * Escapes HTML and turns spaces into &nbsp;. "my dir" becomes "my&nbsp;dir", and a null name
	 * gives null.
	 */
	public String getNameHtml() {
		return StringUtils.replace(StringEscapeUtils.escapeHtml(name), " ", "&nbsp;");
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public List<AFUserFile> getScripts() {
		return scripts;
	}

	public void setScripts(List<AFUserFile> scripts) {
		this.scripts = scripts;
	}

	public AFUser getOwner() {
		return owner;
	}

	public void setOwner(AFUser owner) {
		this.owner = owner;
	}

	public AFUser getCreator() {
		return creator;
	}

	public void setCreator(AFUser creator) {
		this.creator = creator;
	}

	public AFUser getUpdater() {
		return updater;
	}

	public void setUpdater(AFUser updater) {
		this.updater = updater;
	}

	public void setParentGroup(AFUserFileFolder parentGroup) {
		this.parentGroup = parentGroup;
	}

	public AFUserFileFolder getParentGroup() {
		return parentGroup;
	}

	public void setChildren(List<AFUserFileFolder> children) {
		this.children = children;
	}

	public List<AFUserFileFolder> getChildren() {
		return children;
	}

	public void setProject(AFProject project) {
		this.project = project;
	}

	public AFProject getProject() {
		return project;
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
	 * Removes the name from the end of the path and adds a leading slash: path "a/b/c" with name
	 * "c" gives "/a/b/". The path must end with the name, or the result is wrong or substring
	 * throws.
	 */
	public String getFolder() {
		if (getPath() == null || getName() == null) {
			return null;
		}
		int pathLength = getPath().length();
		int nameLength = getName().length();
		return "/" + getPath().substring(0, pathLength - nameLength);
	}

	/**
	 * Uses only groupId, matching equals: 31 plus the id's hash, or 31 when the id is null.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((groupId == null) ? 0 : groupId.hashCode());
		return result;
	}

	/**
	 * Equal when the runtime classes are exactly the same and the groupIds are equal; two unsaved
	 * folders with null ids are therefore equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AFUserFileFolder other = (AFUserFileFolder) obj;
		if (groupId == null) {
			if (other.groupId != null)
				return false;
		} else if (!groupId.equals(other.groupId))
			return false;
		return true;
	}

}
