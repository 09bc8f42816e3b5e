/*
 * Maps one project_membership row, which links one user to one project with an access level, a
 * dashboard script id, timestamps and creator and updater users. Optimistic locking is off, as in
 * AFProject. Each of the four user and project links is fetched eagerly in the same SQL join and
 * reads as null when the referenced row is missing. The project link is the owning side of
 * AFProject's membership list.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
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
@Table(name="project_membership")
public class AFProjectMembership {
    @Id
    @Column(name="membership_id")
    private String _membershipId;
    /**
     * This field maps user_id read-only, while the user association below writes the same column.
     * setUserId therefore changes only the in-memory value, and calling setUser does not update
     * this field until the row is reloaded.
     */
    @Column(name="user_id", insertable = false, updatable = false)
    private String _userId;
    @Column(name="access_level")
    private String _accessLevel;
    @Column(name="dashboard_script_id")
    private String _dashboardScriptId;
    @Column(name="created_date")
    private Timestamp _createdDate;
    @Column(name="updated_date")
    private Timestamp updatedDate;
    /**
     * EAGER with FetchMode.JOIN loads the user in the same query as the membership, so getUser
     * works even after the session has closed.
     */
    @OneToOne(fetch=FetchType.EAGER)
    @Fetch(FetchMode.JOIN)
    @NotFound(action=NotFoundAction.IGNORE)
    @JoinColumn(name="user_id",insertable=true ,updatable=true)
    private AFUser user;
    /**
     * AFProject's mappedBy="project" points at this field, so setProject is what actually stores
     * the project_id link.
     */
    @OneToOne(fetch=FetchType.EAGER)
    @Fetch(FetchMode.JOIN)
    @NotFound(action=NotFoundAction.IGNORE)
    @JoinColumn(name="project_id",insertable=true ,updatable=true)
    private AFProject project;
    @OneToOne(fetch=FetchType.EAGER)
    @Fetch(FetchMode.JOIN)
    @NotFound(action=NotFoundAction.IGNORE)
    @JoinColumn(name="creator_id",insertable=true ,updatable=true)
    private AFUser creator;
    @OneToOne(fetch=FetchType.EAGER)
    @Fetch(FetchMode.JOIN)
    @NotFound(action=NotFoundAction.IGNORE)
    @JoinColumn(name="updater_id",insertable=true ,updatable=true)
    private AFUser updater;

    /**
     * @return the _membershipId
     */
    public String getMembershipId() {
        return _membershipId;
    }
    /**
     * @param value the _membershipId to set
     */
    public void setMembershipId(String value) {
        this._membershipId = value;
    }
    /**
     * @return the _userId
     */
    public String getUserId() {
        return _userId;
    }
    /**
     * @param value the _userId to set
     */
    public void setUserId(String value) {
        // This value is never written to the database; to change the member, call setUser.
        this._userId = value;
    }
    /**
     * @return the _accessLevel
     */
    public String getAccessLevel() {
        return _accessLevel;
    }
    /**
     * @param value the _accessLevel to set
     */
    public void setAccessLevel(String value) {
        this._accessLevel = value;
    }
    /**
     * @return the _createdDate
     */
    public Timestamp getCreatedDate() {
        return _createdDate;
    }
    /**
     * @param value the _createdDate to set
     */
    public void setCreatedDate(Timestamp value) {
        this._createdDate = value;
    }

    public void setUser(AFUser value){
        this.user=value;
    }
    public AFUser getUser(){
        return user;
    }
    
    public void setProject(AFProject value){
        this.project=value;
    }
    public AFProject getProject(){
        return project;
    }

    public void setDashboardScriptId(String value){
        _dashboardScriptId = value;
    }
    public String getDashboardScriptId(){
        return _dashboardScriptId;
    }
    
    
    public AFUser getCreator() {
        return creator;
    }
    public void setCreator(AFUser value) {
        this.creator = value;
    }
    public AFUser getUpdater() {
        return updater;
    }
    public void setUpdater(AFUser value) {
        this.updater = value;
    }
    public Timestamp getUpdatedDate() {
        return updatedDate;
    }
    public void setUpdatedDate(Timestamp updatedDate) {
        this.updatedDate = updatedDate;
    }
    
    
}
