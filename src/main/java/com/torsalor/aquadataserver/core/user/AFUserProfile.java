package com.torsalor.aquadataserver.core.user;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * A user's profile, stored under the user's id.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "user_profiles")
public class AFUserProfile {

	@Id
	@Column(name = "profile_id")
	private String _profileId;
	@Column(name = "creator_id")
	private String _creatorId;
	@Column(name = "enable_activity_broadcasts")
	private boolean _enableActivityBroadcasts = true;
	@Column(name = "created_date")
	private Timestamp _createdDate;
	@Column(name = "updated_date")
	private Timestamp _updatedDate;

	/** A new, unsaved profile of the given user. */
	public static AFUserProfile newInstance(String userId) {
		AFUserProfile profile = new AFUserProfile();
		profile.setProfileId(userId);
		profile.setCreatorId(userId);
		profile.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		return profile;
	}

	public String getProfileId() { return _profileId; }
	public void setProfileId(String profileId) { _profileId = profileId; }

	public String getCreatorId() { return _creatorId; }
	public void setCreatorId(String creatorId) { _creatorId = creatorId; }

	public boolean getEnableActivityBroadcasts() { return _enableActivityBroadcasts; }
	public void setEnableActivityBroadcasts(boolean enable) { _enableActivityBroadcasts = enable; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

	public Timestamp getUpdatedDate() { return _updatedDate; }
	public void setUpdatedDate(Timestamp updatedDate) { _updatedDate = updatedDate; }
}
