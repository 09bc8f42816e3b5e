/*
 * Maps one row of the projects table to a Hibernate entity with optimistic locking turned off, so
 * concurrent saves are not version-checked. The entity holds the project's name, descriptor,
 * category, texts, timestamps, flags and its owner, creator and updater users. It serves
 * PermissionAware through getOwner, getProjectId and getPublic. Beyond plain accessors, it derives
 * display forms of the name and descriptor and reports whether the object has no id yet. A static
 * table turns URL sort keys into entity property names. Memberships come lazily from the project
 * side of AFProjectMembership.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.permission.PermissionAware;
import com.common.server.ui.html.Encoder;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name="projects")
public class AFProject implements PermissionAware, Serializable {

	private static final long serialVersionUID = 8294311409743375455L;
	public static final String SORT_BY_NAME = "name";
	public static final String SORT_BY_DESCRIPTION = "description";
    public static final String SORT_BY_DESCRIPTOR = "descriptor";
	public static final String SORT_BY_UPDATED_DATE = "updated";
	public static final String SORT_BY_CREATED_DATE = "created";
	public static final String SORT_BY_OWNER = "owner";
	public static final String SORT_BY_CREATOR = "_creator";
	public static final String SORT_BY_CATEGORY = "category";
	
	/**
	 * The static block fills this table once, and no code in this class writes to it afterwards.
	 * Owner and creator both map to "_lastName", so sorting by either key yields the same property
	 * name.
	 */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();
	static{
		sortMap.put(SORT_BY_NAME, "_projectName");
		sortMap.put(SORT_BY_DESCRIPTION, "_description");
        sortMap.put(SORT_BY_DESCRIPTOR, "_descriptor");
		sortMap.put(SORT_BY_CREATED_DATE, "_createdDate");
		sortMap.put(SORT_BY_UPDATED_DATE, "_updatedDate");
		sortMap.put(SORT_BY_OWNER, "_lastName");
		sortMap.put(SORT_BY_CREATOR, "_lastName");
        sortMap.put(SORT_BY_CATEGORY, "_category");
	}
	
	@Id
	@Column(name="project_id")
	private String _projectId;
	@Column(name="project_name")
	private String _projectName;
    @Column(name="descriptor")
    private String _descriptor;
	@Column(name="category")
	private String _category;
	@Column(name="summary")
	private String _summary;
	@Column(name="description")
	private String _description;
	@Column(name="updated_date")
	private Timestamp _updatedDate;
	@Column(name="created_date")
	private Timestamp _createdDate;
	@Column(name="dashboard_script_id")
	private String _dashboardScriptId;
	@Column(name="fullscreen")
	private boolean _fullscreen;
	@Column(name="ispublic")
	private boolean isPublic;
	@Column(name="picture_last_modified")
	private Timestamp pictureLastModified;
	/**
	 * With NotFoundAction.IGNORE, an owner_id that points at a missing user row loads as a null
	 * owner instead of failing the load; the creator and updater links below behave the same way.
	 */
	@OneToOne
	@NotFound(action=NotFoundAction.IGNORE)
	@JoinColumn(name="owner_id",insertable=true,updatable=true)
	private AFUser _owner;
	@OneToOne
	@NotFound(action=NotFoundAction.IGNORE)
	@JoinColumn(name="creator_id",insertable=true,updatable=true)
	private AFUser _creator;
	@OneToOne
	@NotFound(action=NotFoundAction.IGNORE)
	@JoinColumn(name="updater_id",insertable=true,updatable=true)
	private AFUser _updater;	
	
	
    /**
     * mappedBy="project" makes AFProjectMembership.project the owning side, so adding to or
     * removing from this list alone writes nothing. Because it is LAZY, the list must first be
     * read while the Hibernate session is still open.
     */
    @OneToMany(mappedBy="project", fetch=FetchType.LAZY)
    private List<AFProjectMembership> _projectmembership;

	public List<AFProjectMembership> getProjectMemberships()
    {
		return _projectmembership;
    }

	public void setProjectMemberships(List<AFProjectMembership> value)
    {
		_projectmembership = value;
    }
    
	
	/**
	 * @see PermissionAware#getOwner()
	 */
	@Override
	public AFUser getOwner() {
		return _owner;
	}

	public void setOwner(AFUser value) {
		_owner = value;
	}

	public AFUser getCreator() {
		return _creator;
	}

	public void setCreator(AFUser value) {
		_creator = value;
	}
	public AFUser getUpdater() {
		return _updater;
	}

	public void setUpdater(AFUser value) {
		_updater = value;
	}

	public Timestamp getCreatedDate() {
		return _createdDate;
	}

	public void setCreatedDate(Timestamp value) {
		_createdDate = value;
	}

	public Timestamp getUpdatedDate() {
		return _updatedDate;
	}

	public void setUpdatedDate(Timestamp value) {
		_updatedDate = value;
	}

	public String getDescription() {
		return _description;
	}

	public void setDescription(String value) {
		_description = value;
	}

	
	public String getSummary() {
		return _summary;
	}

	public void setSummary(String value) {
		_summary = value;
	}
	

	public String getCategory() {
		return _category;
	}

	public void setCategory(String value) {
		_category = value;
	}


    public String getDescriptor() {
        return _descriptor;
    }

    /**
     * Null is rejected with IllegalArgumentException. Any other value is trimmed and lower-cased,
     * so "  Sales Q1 " is stored as "sales q1" and an all-blank value becomes "".
     */
    public void setDescriptor(String value) {
        if (value != null)
            _descriptor = StringUtils.trimToEmpty(value).toLowerCase();
        else
            throw new IllegalArgumentException();
    }

	public String getProjectName() {
		return _projectName;
	}

	public String getProjectNameShort() {
		return getProjectNameShortUtil(_projectName);
	}

	/**
	 * Shortens a project name for display.
	 *
	 * @param value raw name
	 * @return truncated string
	 */
	static String getProjectNameShortUtil(String value) {
		// A null name becomes "". Names longer than 37 characters keep their first 30 and gain
		// "...", so a 40-character name comes back as 33 characters. Names of 31 to 37 characters
		// are returned whole.
		if (value == null)
			value = "";
		if (value.length() > 37)
			value = value.substring(0,30) + "...";

		return value;
	}

	public String getProjectNameHtml() {
		// Escape first, then replace spaces. If the order were reversed, escaping would turn each
		// "&nbsp;" into "&amp;nbsp;". A null name stays null.
		return StringUtils.replace(StringEscapeUtils.escapeHtml(_projectName), " ","&nbsp;");
	}

	public void setProjectName(String value) {
		_projectName = value;
	}

	/**
	 * @see PermissionAware#getProjectId()
	 */
	@Override
	public String getProjectId() {
		return _projectId;
	}

	public void setProjectId(String value) {
		_projectId = value;
	}

	public String getDescriptorEncoded() {
		return getDescriptorEncodedUtil(_descriptor);
	}

	/**
	 * HTML encode the descriptor.
	 *
	 * @param value raw descriptor
	 * @return html encoded data
	 */
	static String getDescriptorEncodedUtil(String value) {
		return Encoder.encode(value);
	}



	/**
	 * This returns null for any key not in sortMap, including null, so callers must handle a
	 * missing sort field.
	 */
	public static String getSortByField(String sortBy) {
		return sortMap.get(sortBy);
	}

	/**
	 * @return True if this is a new object.
	 */
	public Boolean getIsNew()
	{
		// A project counts as new when its id is null or empty. Callers get a boxed Boolean, never
		// null.
		return (getProjectId()==null || getProjectId().length() < 1);
	}
	
	public void setDashboardScriptId(String value){
		_dashboardScriptId = value;
	}
	public String getDashboardScriptId(){
		return _dashboardScriptId;
	}

	public void setFullscreen(boolean value){
		_fullscreen = value;
	}
	public boolean getFullscreen(){
		return _fullscreen;
	}

	public void setPublic(boolean value){
		isPublic = value;
	}
	@Override
	public boolean getPublic(){
		return isPublic;
	}

	public long getLogoLastModified(){
		// When no picture timestamp is stored, this returns 0. Otherwise it returns the timestamp
		// as epoch milliseconds, so the result is always a plain number.
		return getPictureLastModified()==null?0:getPictureLastModified().getTime();
	}
	
	public Timestamp getPictureLastModified() {
		return pictureLastModified;
	}

	public void setPictureLastModified(Timestamp pictureLastModified) {
		this.pictureLastModified = pictureLastModified;
	}

}
