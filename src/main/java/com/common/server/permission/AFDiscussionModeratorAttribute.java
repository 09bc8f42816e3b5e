/*
 * Maps the discussion_moderator flag of a role in perm_roles, with read-only role and project id
 * columns, as its own Hibernate entity keyed by role_id. Because the optimistic lock type is NONE,
 * concurrent updates to the same role row overwrite one another without any conflict check.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate persistent class representing the DiscussionModerator attribute
 * of a role in the perm_roles table.
 */

@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFDiscussionModeratorAttribute {
	
	public static final String COLUMN_DISCUSSION_MODERATOR = "discussion_moderator";

	@Id @Column(name="role_id", insertable=false, updatable=false)
	private String roleId;
	
	@Column(name="role_project_id", insertable=false, updatable=false)
	private String projectId;
	
	/**
	 * The only updatable mapping in this class, so saving an instance writes just this flag.
	 */
	@Column(name= COLUMN_DISCUSSION_MODERATOR, updatable=true)
	private Boolean discussionModerator;
	
	public AFDiscussionModeratorAttribute() {}
	
	/**
	 * Fills all three fields; the boolean argument is boxed into the Boolean field.
	 */
	public AFDiscussionModeratorAttribute(String roleId, String projectId, boolean discussionModerator) {
		this.roleId = roleId;
		this.projectId = projectId;
		this.discussionModerator = discussionModerator;
	}
	
	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	
	/**
	 * A NULL column yields null here, and unboxing it throws a NullPointerException.
	 */
	public Boolean isDiscussionModerator() {
		return discussionModerator;
	}

	public void setDiscussionModerator(Boolean discussionModerator) {
		this.discussionModerator = discussionModerator;
	}
}
