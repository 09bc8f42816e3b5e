/*
 * Composite primary key for a user property, made of a user id and a property name and embedded in
 * the property entity. Equality and hash code both use exactly these two fields, with nulls
 * allowed, so keys match by value as Hibernate and hash-based collections need.
 */
package com.torsalor.aquadataserver.core.user;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class AFUserPropertyPK implements Serializable
{
	@Column(name="user_id")
	private String _userId;
	
	@Column(name="name")
	private String _name;

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }
	public String getName() { return _name; }
	public void setName(String name) { _name = name; }
	
	/**
	 * Folds in the name and then the user id with the prime 31, counting a null as 0, so keys that
	 * are equal under equals always give the same hash.
	 */
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((_name == null) ? 0 : _name.hashCode());
		result = prime * result + ((_userId == null) ? 0 : _userId.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares exact classes, so an instance of a subclass never equals an instance of this
		// class.
		if (getClass() != obj.getClass())
			return false;
		
		AFUserPropertyPK other = (AFUserPropertyPK) obj;
		if (_name == null) 
		{
			if (other._name != null)
				return false;
		} 
		else if (!_name.equals(other._name))
			return false;
		
		if (_userId == null) 
		{
			if (other._userId != null)
				return false;
		} 
		else if (!_userId.equals(other._userId))
			return false;
		
		return true;
	}
}
