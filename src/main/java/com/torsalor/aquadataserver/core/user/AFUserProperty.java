/*
 * Maps one named setting of a user to a row of the user_properties table, keyed by the pair of
 * user id and property name. Inserts run as a REPLACE statement, so saving a property whose key
 * already exists overwrites that row instead of failing on the duplicate key, and optimistic
 * locking is switched off. The user id and name live both in the embedded key and in read-only
 * mapped fields, so the two-argument constructor sets both copies and code that changes one should
 * change the other. Update time and the updated flag exist only in memory.
 */
package com.torsalor.aquadataserver.core.user;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.SQLInsert;

@Entity
@org.hibernate.annotations.Entity(
		optimisticLock = org.hibernate.annotations.OptimisticLockType.NONE
	)
@Table(name = "user_properties")
@SQLInsert(sql="REPLACE INTO user_properties SET\tVALUE=?, " +
												"NAME=?, " +
												"user_id=?")
												
public class AFUserProperty implements Serializable
{
	public static final String SHARE_TYPE = "share_type";
	public static final String SHARE_VISIBILITY = "share_visibility";
	public static final String SORT_ORDER = "sort";
	public static final String PAGINATION_PER_PAGE = "pagination_perpage";
	public static final String PAGINATION_CURRENT_PAGE = "pagination_currentpage";
	
	public static final String PROFILE_IMAGE_PROPERTY_KEY = "profile.image";
	
	/**
	 * Composite key that holds the same user id and name as the two read-only fields below.
	 */
	@Id AFUserPropertyPK	_primaryKey;
	
	/**
	 * Not insertable or updatable because the same columns are already written through the
	 * embedded key; these fields only mirror what is read from the row.
	 */
	@Column(name="user_id", insertable = false, updatable = false)
	private String	_userId;
	@Column(name="name", insertable = false, updatable = false)
	private String	_name;
	@Column(name="value")
	private String	_value;
	@Transient
	private long updateTime;
	@Transient
	private boolean isUpdated = false;
	
	public AFUserProperty() {}

	public AFUserProperty(String userId, String name) 
	{
		setUserId(userId);
		setName(name);
		
		AFUserPropertyPK pk = new AFUserPropertyPK();
		pk.setName(name);
		pk.setUserId(userId);
		setPrimaryKey(pk);
	}

	public AFUserPropertyPK getPrimaryKey()
	{
		return _primaryKey;	
	}

	public void setPrimaryKey(AFUserPropertyPK primaryKey)
	{
		_primaryKey = primaryKey;
	}

	public String getValue() { return _value; }
	public void setValue(String value) { _value = value; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }
	
	public String getName() { return _name; }
	public void setName(String name) { _name = name; }
	
	public long getUpdateTime() { return updateTime; }
	public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
	
	public boolean isUpdated() { return isUpdated; }
	public void setUpdatedTo(boolean updated) { isUpdated = updated; }
	

	
}
