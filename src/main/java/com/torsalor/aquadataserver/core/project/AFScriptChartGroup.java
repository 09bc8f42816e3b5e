/*
 * Maps one script_chart_groups row: group id, project id, name, description, and owner and creator
 * ids as plain strings with no user links. Optimistic locking is off. AFScriptChart rows carry a
 * group_id column of the same name.
 */
package com.torsalor.aquadataserver.core.project;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name="script_chart_groups")
public class AFScriptChartGroup {
	
	@Id
	@Column(name="group_id")
	private String _groupId;
	@Column(name="project_id")
	private String _projectId;	
	@Column(name="name")
	private String _name;
	@Column(name="description")
	private String _description;
	@Column(name="owner_id")
	private String _ownerId;	
	@Column(name="creator_id")
	private String _creatorId;

	/**
	 * This list is transient, so Hibernate never loads or saves it. It stays null until code calls
	 * setCharts, and changes to it are not persisted.
	 */
	@Transient
	private List<AFScriptChart> _charts;
	
	
	public String getGroupId()
    {
    	return _groupId;
    }
	public void setGroupId(String value)
    {
    	this._groupId = value;
    }
	public String getProjectId()
    {
    	return _projectId;
    }
	public void setProjectId(String value)
    {
    	this._projectId = value;
    }
	public String getName()
    {
    	return _name;
    }
	public void setName(String value)
    {
    	this._name = value;
    }
	public String getDescription()
    {
    	return _description;
    }
	public void setDescription(String value)
    {
    	this._description = value;
    }
	public List<AFScriptChart> getCharts()
    {
    	return _charts;
    }
	public void setCharts(List<AFScriptChart> value)
    {
    	this._charts = value;
    }
	public String getOwnerId()
    {
    	return _ownerId;
    }
	public void setOwnerId(String value)
    {
    	this._ownerId = value;
    }
	public String getCreatorId()
    {
    	return _creatorId;
    }
	public void setCreatorId(String value)
    {
    	this._creatorId = value;
    }
}
