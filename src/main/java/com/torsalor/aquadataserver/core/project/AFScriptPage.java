/*
 * Maps one script_pages row, shaped like AFScriptChart but without parsed chart properties. It
 * holds script text, name, description, group and project ids, timestamps, a creator id string and
 * an owner user. Optimistic locking is off. The owner is fetched in the same join as the page and
 * reads as null when owner_id points at a missing user.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.html.Encoder;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name="script_pages")
public class AFScriptPage {
	@Id
	@Column(name="script_id")
	private String _scriptId;
	@Column(name="group_id")
	private String _groupId;

	@Column(name="project_id")
	private String _projectId;
	
	@Column(name="name")
	private String _name;
	@Column(name="description")
	private String _description;
	@Column(name="script_text")
	private String _scriptText;
	@Column(name="updated_date")
	private Timestamp _updatedDate;
	@Column(name="created_date")
	private Timestamp _createdDate;
	/**
	 * Unlike AFScriptChart, creator_id here has no user link, so only the id string is available
	 * and setCreatorId alone changes the stored creator.
	 */
	@Column(name="creator_id")
	private String _creatorId;
	/**
	 * Because this link is insertable and updatable, setOwner changes the owner_id written on the
	 * next save. FetchMode.JOIN loads the owner in the same query as the page.
	 */
	@OneToOne
	@Fetch ( FetchMode.JOIN)
	@NotFound(action=NotFoundAction.IGNORE)
	@JoinColumn(name="owner_id",insertable=true,updatable=true)
	private AFUser _owner;

	
	public String getScriptId()
    {
    	return _scriptId;
    }
	public void setScriptId(String value)
    {
    	this._scriptId = value;
    }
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
	public String getScriptText()
    {
    	return _scriptText;
    }
	public void setScriptText(String value)
    {
    	this._scriptText = value;
    }
	public Timestamp getUpdatedDate()
    {
    	return _updatedDate;
    }
	public void setUpdatedDate(Timestamp value)
    {
    	this._updatedDate = value;
    }
	public Timestamp getCreatedDate()
    {
    	return _createdDate;
    }
	public void setCreatedDate(Timestamp value)
    {
    	this._createdDate = value;
    }

	/**
	 * @return the owner
	 */
	public AFUser getOwner() {
		return _owner;
	}
	/**
	 * @param value the owner to set
	 */
	public void setOwner(AFUser value) {
		this._owner = value;
	}

	public String getNameEncoded() {
		return Encoder.encode(_name);
	}

	/**
	 * @return the creatorId
	 */
	public String getCreatorId() {
		return _creatorId;
	}
	/**
	 * @param value the creatorId to set
	 */
	public void setCreatorId(String value) {
		this._creatorId = value;
	}
	
}
