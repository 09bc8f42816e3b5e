/*
 * Hibernate entity for one activity-feed row: who acted, the kind of action stored as a string, a
 * description, a link, an object id, a visibility code and counts of comments and likes.
 * newInstance is the path for making a fresh row; it fills in the id, type and creation time, and
 * the counts start at zero because int fields default to 0. AFActivityDTO reads the stored type
 * back by comparing it with the enum's names.
 */
package com.torsalor.aquadataserver.core.social;

import java.sql.Timestamp;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * One entry of the activity feed: what a user did, with its visibility, comments and likes counts.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "activities")
public class AFActivity {

	/**
	 * Represents an TorsaLor activity type.
	 *
	 */
	public enum Type {

		/**
		 * When an user joins a project.
		 */
		JoinProject,
		/**
		 * When an user adds a connection.
		 */
		AddConnection,
		/**
		 * When an user shares a content.
		 */
		ShareContent,
		/**
		 * When an user updates its profile.
		 */
		ProfileUpdate,
		/**
		 * When an user post a comment.
		 */
		Comment,
		/**
		 * When a user joins AquaDataServer.
		 */
		JoinAquaDataServer,
		/**
		 * When a user upload new profile picture.
		 */
		NewProfilePicture

	}

	/**
	 * No generator is declared, so the id must be assigned before saving, as newInstance does.
	 */
	@Id
	@Column(name = "activity_id")
	private String _activityId;
	@Column(name = "creator_id")
	private String _creatorId;
	@Column(name = "activity_type")
	private String _activityType;
	@Column(name = "description")
	private String _description;
	@Column(name = "link")
	private String _link;
	@Column(name = "object_id")
	private String _objectId;
	@Column(name = "visibility")
	private int _visibility;
	/**
	 * The counts are stored values, not computed here from any comment or like rows, so they
	 * change only through their setters.
	 */
	@Column(name = "comment_count")
	private int _commentCount;
	@Column(name = "like_count")
	private int _likeCount;
	@Column(name = "created_date")
	private Timestamp _createdDate;

	/** A new, unsaved activity of the given user, created now under a new id. */
	public static AFActivity newInstance(String userId, Type type, String description, String link, String objectId, int visibility) {
		AFActivity activity = new AFActivity();
		// A random UUID string becomes the key.
		activity.setActivityId(UUID.randomUUID().toString());
		activity.setCreatorId(userId);
		// Without an override, an enum's toString is its constant name, so AddConnection is stored
		// as "AddConnection". Renaming a constant would make rows stored under the old name stop
		// matching. A null type throws NullPointerException here.
		activity.setActivityType(type.toString());
		activity.setDescription(description);
		activity.setLink(link);
		activity.setObjectId(objectId);
		activity.setVisibility(visibility);
		// The creation time comes from the server clock at the moment of the call, not from the
		// database.
		activity.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		return activity;
	}

	public String getActivityId() { return _activityId; }
	public void setActivityId(String activityId) { _activityId = activityId; }

	public String getCreatorId() { return _creatorId; }
	public void setCreatorId(String creatorId) { _creatorId = creatorId; }

	/**
	 * The type is held as a string, so comparisons with Type values must go through toString, as
	 * AFActivityDTO does.
	 */
	public String getActivityType() { return _activityType; }
	public void setActivityType(String activityType) { _activityType = activityType; }

	public String getDescription() { return _description; }
	public void setDescription(String description) { _description = description; }

	public String getLink() { return _link; }
	public void setLink(String link) { _link = link; }

	public String getObjectId() { return _objectId; }
	public void setObjectId(String objectId) { _objectId = objectId; }

	public int getVisibility() { return _visibility; }
	public void setVisibility(int visibility) { _visibility = visibility; }

	public int getCommentCount() { return _commentCount; }
	public void setCommentCount(int commentCount) { _commentCount = commentCount; }

	public int getLikeCount() { return _likeCount; }
	public void setLikeCount(int likeCount) { _likeCount = likeCount; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }
}
