/*
 * Maps a row of aqua_script_folders to a folder of scripts that nests inside a parent folder of
 * the same type, forming a tree. The parent link is written through _parentGroup, while the same
 * column is also read into _parentGroupId. Children and scripts load lazily and are sorted by name
 * in place each time they are read. A path that is never stored is set by callers and used to work
 * out the enclosing folder. Equality and hashing go by group id alone, so two loaded copies of one
 * row compare equal.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.html.Encoder;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.Comparator;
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
@Table(name = "aqua_script_folders")
public class AFAquaScriptGroup {
	@Id
	@Column(name = "group_id")
	private String _groupId;
	@Column(name = "project_id")
	private String _projectId;
	@Column(name = "name")
	private String _name;
	@Column(name = "description")
	private String _description;
	/**
	 * Read-only copy of the column the _parentGroup join writes; setParentGroupId changes nothing
	 * in the database, only setParentGroup does.
	 */
	@Column(name = "parent_group_id", insertable = false, updatable = false)
	private String _parentGroupId;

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
	 * Many folders can share one parent; a parent id that matches no row gives null here rather
	 * than a load failure.
	 */
	@ManyToOne()
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "parent_group_id", insertable = true, updatable = true)
	private AFAquaScriptGroup _parentGroup;

	/**
	 * Loaded on first access; subselect fetching then loads the children of every folder from the
	 * same query in one extra statement.
	 */
	@OneToMany(mappedBy = "_parentGroup", fetch = FetchType.LAZY)
	@Fetch(FetchMode.SUBSELECT)
	private List<AFAquaScriptGroup> _children;

	@OneToMany(mappedBy = "_groupId", fetch = FetchType.LAZY)
	private List<AFAquaScript> _scripts;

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

	public String getNameHtml() {
		return StringUtils.replace(StringEscapeUtils.escapeHtml(_name), " ", "&nbsp;");
	}

	public void setName(String name) {
		_name = StringUtils.trimToNull(name);
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String description) {
		_description = description;
	}

	public String getNameEncoded() {
		return Encoder.encode(_name);
	}

	public void setParentGroup(AFAquaScriptGroup parentGroup) {
		_parentGroup = parentGroup;
	}

	public AFAquaScriptGroup getParentGroup() {
		return _parentGroup;
	}

	public void setChildren(List<AFAquaScriptGroup> children) {
		_children = children;
	}

	public List<AFAquaScriptGroup> getChildren() {
		// Sorts the mapped list itself on every call, which also forces the lazy load. The compare
		// is case-sensitive, so "Zeta" comes before "alpha". Every child needs a non-null name,
		// yet setName stores null for blank input.
		Collections.sort(_children, new Comparator<AFAquaScriptGroup>() {
			public int compare(AFAquaScriptGroup o1, AFAquaScriptGroup o2) {
				return o1.getName().compareTo(o2.getName());
			}
		});
		return _children;
	}

	public void setScripts(List<AFAquaScript> scripts) {
		_scripts = scripts;
	}

	public List<AFAquaScript> getScripts() {
		// Applies the same in-place, case-sensitive name sort as getChildren to the scripts; a
		// script with a null name cannot be compared.
		Collections.sort(_scripts, new Comparator<AFAquaScript>() {
			public int compare(AFAquaScript o1, AFAquaScript o2) {
				return o1.getName().compareTo(o2.getName());
			}
		});
		return _scripts;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getFolder() {

		if (this.getPath() == null || this.getName() == null)
			return null;

		// Cuts the name off the end of the path, which relies on the path ending with the name:
		// path "reports/daily" with name "daily" keeps the first 8 characters and returns
		// "/reports/", trailing slash included. Unlike AFAquaScript, a missing path or name yields
		// null rather than "/".
		int length = this.getPath().length();
		int nameLength = this.getName().length();
		return "/" + this.getPath().substring(0, length - nameLength);
	}

	public String getPath() {
		return path;
	}

	public String getPathEncoded() {
		return Encoder.encodeElementsInPath(path);
	}

	public void setOwner(AFUser owner) {
		_owner = owner;
	}

	public AFUser getOwner() {
		return _owner;
	}

	public void setCreator(AFUser creator) {
		_creator = creator;
	}

	public AFUser getCreator() {
		return _creator;
	}

	public void setUpdater(AFUser updater) {
		_updater = updater;
	}

	public AFUser getUpdater() {
		return _updater;
	}

	public void setParentGroupId(String parentGroupId) {
		_parentGroupId = parentGroupId;
	}

	public String getParentGroupId() {
		return _parentGroupId;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the id alone, matching equals; a null id hashes to 31.
		result = prime * result + ((_groupId == null) ? 0 : _groupId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance of a subclass never equals one of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		AFAquaScriptGroup other = (AFAquaScriptGroup) obj;
		if (_groupId == null) {
			if (other._groupId != null)
				return false;
		} else if (!_groupId.equals(other._groupId))
			return false;
		return true;
	}
}
