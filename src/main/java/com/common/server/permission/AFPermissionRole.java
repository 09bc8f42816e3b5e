/*
 * Maps a role of a project in perm_roles, including its permissions as a byte array and its
 * creation and update stamps. The class also implements Sortable, translating request sort keys
 * into entity field names through a static map filled once when the class loads. Identity rests
 * only on role_id, which equals and hashCode both use.
 */
package com.common.server.permission;

import app.framework.data.query.sorting.Sortable;

import com.common.server.ui.html.Encoder;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.Type;

/**
 * Hibernate database representation for Roles(Groups) in a project.
 */

@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFPermissionRole implements Sortable
{
	/////////////////////////////////
	// Ordering clause stuff

	public static final String SORT_BY_ROLE_NAME = "rolename";
	/**
	 * The public sort keys accepted by getSortBy: rolename, created and updated.
	 */
	public static final String SORT_BY_CREATED_DATE = "created";
	public static final String SORT_BY_UPDATED_DATE = "updated";

	/** Map of the sort by column names */
	private static Map<String, String> sortMap = new HashMap<String, String>();

	/**
	 * Table and column names made public for code that builds queries against perm_roles.
	 */
	public static final String COLUMN_PROJECT_ID = "role_project_id";
	public static final String COLUMN_ROLE_ID = "role_id";
	public static final String TABLE_NAME = "perm_roles";

	static {
		// Maps each sort key to an entity field name, not a column name, so the values must track
		// the field names declared below.
		sortMap.put(SORT_BY_ROLE_NAME, "_name");
		sortMap.put(SORT_BY_CREATED_DATE, "_createdDate");
		sortMap.put(SORT_BY_UPDATED_DATE, "_updatedDate");
	}

	/**
	 * Gets the name of the field to sort on, falling back to the role name.
	 */
	public static String getSortBy( final String colName) {
		// An unknown or null key falls back to the role name; for example, "updated" gives
		// "_updatedDate", while "owner" gives "_name".
		String sortBy = sortMap.get(colName);
		if (sortBy == null)
			sortBy = sortMap.get(SORT_BY_ROLE_NAME);
		return sortBy;
	}

	/////////////////////////////////
	// Properties

	@Id @Column(name="role_id")
	private String _roleId;

	@Column(name=COLUMN_PROJECT_ID)
	private String _projectId;
	
	@Column(name="role_name")
	private String _name;
	
	/** Mapped with hibernate BinaryType. */
	@Column(name="role_permissions")
	@Type(type="org.hibernate.type.BinaryType")
	private byte[] permissions;
	
	@Column(name="created_date")
	private Timestamp _createdDate;
	
	@Column(name="updated_date")
	private Timestamp _updatedDate;
	
	@Column(name="creator_id")
	private String creatorId;
	
	@Column(name="updater_id")
	private String updaterId;
	
	/////////////////////////////////
	// Getters and Setters
	
	public String getRoleId()
	{
		return _roleId;
	}
	public void setRoleId(String roleId)
	{
		_roleId = roleId;
	}

	public String getProjectId()
	{
		return _projectId;
	}
	public void setProjectId(String projectId)
	{
		_projectId = projectId;
	}

	public String getName()
	{
		return _name;
	}
	public void setName(String name)
	{
		// Stored trimmed and never null: "  Dev " becomes "Dev", and null becomes an empty string.
		_name = StringUtils.trimToEmpty(name);
	}
	/**
	 * Returns the stored name passed through Encoder.encode, for output in HTML.
	 */
	public String getNameEncoded() {
		return Encoder.encode(_name);
	}

	public Timestamp getUpdatedDate()
	{
		return _updatedDate;
	}
	public void setUpdatedDate(Timestamp updated)
	{
		_updatedDate =  updated;
	}

	public Timestamp getCreatedDate()
	{
		return _createdDate;
	}
	public void setCreatedDate(Timestamp created)
	{
		_createdDate = created;
	}

	public String getCreatorId()
	{
		return creatorId;
	}
	public void setCreatorId(String creatorId)
	{
		this.creatorId = creatorId;
	}
	
	public String getUpdaterId()
	{
		return updaterId;
	}
	public void setUpdaterId(String updaterId)
	{
		this.updaterId = updaterId;
	}
	
	/**
	 * The getter returns the stored array itself and the setter keeps the passed array, so changes
	 * made through either reference are seen by this entity.
	 */
	public byte[] getPermissions()
	{
		return permissions;
	}

	public void setPermissions(byte[] permissions) 
	{
		this.permissions = permissions;
	}
	
	/**
	 * Matches equals by hashing only _roleId; a null id gives 31, and roles with equal ids collide
	 * by design.
	 */
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((_roleId == null) ? 0 : _roleId.hashCode());
		return result;
	}
	

	/**
	 * Two roles are equal when their role ids are equal, or when both ids are null, whatever their
	 * names or permissions.
	 */
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AFPermissionRole other = (AFPermissionRole) obj;
		if (_roleId == null) 
		{
			if (other._roleId != null)
				return false;
		} 
		else if (!_roleId.equals(other._roleId))
			return false;
		return true;
	}
	
	/**
	 * Accepts the key and ignores it, so sorting on this type goes only through
	 * getSortByColumnName.
	 */
	@Override
	public void addSortByColumnName( final String sortByKey, final boolean isColumnName) {
		//do nothing
	}

	/**
	 * Returns null, meaning this type supplies no ORDER BY clause of its own.
	 */
	@Override
	public String getOrderByClause() {
		return null;
	}

	/**
	 * Delegates to getSortBy, including its fallback to the role name field.
	 */
	@Override
	public String getSortByColumnName( final String sortBy) {
		return getSortBy(sortBy);
	}

}
