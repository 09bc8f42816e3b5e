/*
 * Describes one allow or deny rule, granted to a role in a project, for a numbered object and
 * operation, as columns of the permissions table. Entity subclasses inherit this mapping through
 * @MappedSuperclass. Equality and hashing use only the object and operation ids, so rules from
 * different roles or projects with the same pair count as equal in sets and maps.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Table;

/**
 * JPA persistent class that represents rows in the permissions table
 * 
 * permission relationships
 * 	id/role/project_id/object/operation/allow-deny
 */
@MappedSuperclass
@Table(name="permissions")
public class AFPermission {
	
	@Id @Column(name="perm_id")
	protected String _permissionId;
	
	@Column(name="perm_role_id")
	protected String _roleId;

	@Column(name="perm_project_id")
	protected String _projectId;
	
	@Column(name="perm_object_id")
	protected int _objectId;

	@Column(name="perm_operation_id")
	protected int _operationId;

	@Column(name="perm_allow")
	protected boolean _allow;

	public AFPermission() {
	}
	
	/**
	 * Sets only the object and operation ids, leaving the id, role and project null and allow
	 * false, which is all that equals and hashCode compare.
	 */
	public AFPermission(int objectId, int operationId)
	{
		_objectId = objectId;
		_operationId = operationId;
	}
	
	public AFPermission(String permissionId, String roleId, String projectId, int objectId, int operationId, boolean allow) 
	{
		_permissionId = permissionId;
		_roleId = roleId;
		_projectId = projectId;
		_objectId = objectId;
		_operationId = operationId;
		_allow = allow;
	}

	public String getPermissionId() {
		return _permissionId;
	}
	public void setPermissionId(String permissionId) {
		this._permissionId = permissionId;
	}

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

	public int getObjectId() 
	{
		return _objectId;
	}
	
	public void setObjectId(int objectId)
	{
		_objectId = objectId;
	}
	
	public int getOperationId() 
	{
		return _operationId;
	}
	
	public void setOperationId(int operationId)
	{
		_operationId = operationId;
	}
	
	/**
	 * getAllow and isAllow both read the same field, and isDeny returns its negation.
	 */
	public boolean getAllow() 
	{
		return _allow;
	}

	public void setAllow(boolean allow) 
	{
		_allow = allow;
	}

	public boolean isAllow() 
	{
		return _allow;
	}
	
	public boolean isDeny() 
	{
		return !_allow;
	}

	/**
	 * Adds the two ids together; for example, operation 3 on object 4 gives 7.
	 */
	public int getPermissionValue()
	{
		return getOperationId()+getObjectId();
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		final AFPermission other = (AFPermission) obj;
		
		if (_objectId != other._objectId)
			return false;
		
		if (_operationId != other._operationId)
			return false;
		
		return true;
	}

	@Override
	public int hashCode()
	{
		// Uses the same two fields as equals, so equal rules hash alike; for example, object 2
		// with operation 5 gives 31*2+5 = 67.
		return 31 * _objectId + _operationId;
	}
}
