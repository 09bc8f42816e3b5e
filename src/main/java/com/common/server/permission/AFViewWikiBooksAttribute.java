/*
 * Maps the view_wikibooks flag of a role row in perm_roles as a Hibernate entity keyed by role_id.
 * Only the flag can be written, because role_id and role_project_id are mapped as non-insertable
 * and non-updatable, and the optimistic lock type NONE means updates skip any version check.
 */
package com.common.server.permission;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * Hibernate persistent class representing the ViewWikiBooks Attribute
 * of a role in the perm_roles table.
 */

@Entity
@Table(name="perm_roles")
@org.hibernate.annotations.Entity(optimisticLock=OptimisticLockType.NONE)
public class AFViewWikiBooksAttribute {
	
	public static final String COLUMN_VIEW_WIKIBOOKS = "view_wikibooks";
	
	@Id @Column(name="role_id", insertable=false, updatable=false)
	private String roleId;
	
	@Column(name="role_project_id", insertable=false, updatable=false)
	private String projectId;

	/**
	 * The single column this entity writes back to perm_roles.
	 */
	@Column(name= COLUMN_VIEW_WIKIBOOKS, updatable=true)
	private Boolean viewWikiBooks;

	public AFViewWikiBooksAttribute() {}
	
	/**
	 * The boolean argument is boxed, so the stored flag is non-null after this constructor runs.
	 */
	public AFViewWikiBooksAttribute(String roleId, String projectId, boolean viewWikiBooks) {
		this.roleId = roleId;
		this.projectId = projectId;
		this.viewWikiBooks = viewWikiBooks;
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
	 * Returns null when the database column is NULL.
	 */
	public Boolean isViewWikiBooks() {
		return viewWikiBooks;
	}
	
	public void setViewWikiBooks(Boolean viewWikiBooks) {
		this.viewWikiBooks = viewWikiBooks;
	}
}
