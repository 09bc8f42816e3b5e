/*
 * Plain holder that a feed page fills for one activity. It copies the activity's stored columns
 * and adds display data: the creator and connected AFUser objects, the viewing user's id, whether
 * that user liked the activity or may delete it, and a locale. Comments are themselves
 * AFActivityDTO objects, collected through addComment into a capped preview list. The isType
 * checks compare the stored type string with AFActivity.Type names.
 */
package com.torsalor.aquadataserver.core.social;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * An activity as the feed shows it: with its creator, the connected user, a preview of its
 * comments and what the current user may do with it.
 */
public class AFActivityDTO {

	private String activityId;
	private String activityType;
	private String description;
	/**
	 * This is the activity's total count, which can exceed the size of the capped comments
	 * preview.
	 */
	private int commentCount;
	private int likeCount;
	private int visibility;
	private String objectId;
	private String link;
	private Timestamp createdDate;
	private String currentUserId;
	private AFUser creator;
	private AFUser connectedUser;
	/**
	 * Stays null until the first addComment, so getComments returns null for an activity with no
	 * preview.
	 */
	private List<AFActivityDTO> comments;
	private boolean liked;
	private boolean canDelete;
	private Locale locale;

	public String getActivityId() { return activityId; }
	public void setActivityId(String activityId) { this.activityId = activityId; }

	public String getActivityType() { return activityType; }
	public void setActivityType(String activityType) { this.activityType = activityType; }

	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }

	public int getCommentCount() { return commentCount; }
	public void setCommentCount(int commentCount) { this.commentCount = commentCount; }

	public int getLikeCount() { return likeCount; }
	public void setLikeCount(int likeCount) { this.likeCount = likeCount; }

	public int getVisibility() { return visibility; }
	public void setVisibility(int visibility) { this.visibility = visibility; }

	public String getObjectId() { return objectId; }
	public void setObjectId(String objectId) { this.objectId = objectId; }

	public String getLink() { return link; }
	public void setLink(String link) { this.link = link; }

	public Timestamp getCreatedDate() { return createdDate; }
	public void setCreatedDate(Timestamp createdDate) { this.createdDate = createdDate; }

	public String getCurrentUserId() { return currentUserId; }
	public void setCurrentUserId(String currentUserId) { this.currentUserId = currentUserId; }

	public AFUser getCreator() { return creator; }
	public void setCreator(AFUser creator) { this.creator = creator; }

	public AFUser getConnectedUser() { return connectedUser; }
	public void setConnectedUser(AFUser connectedUser) { this.connectedUser = connectedUser; }

	public List<AFActivityDTO> getComments() { return comments; }

	/** Adds a comment to the preview while it holds fewer than max. */
	public void addComment(AFActivityDTO comment, int max) {
		// The list is created even when max is zero or less; nothing is then added, and
		// getComments gives an empty list. For example, with max 3, five calls keep the first
		// three comments and drop the other two. commentCount is not changed by this method.
		if (comments == null)
			comments = new ArrayList<AFActivityDTO>();
		if (comments.size() < max)
			comments.add(comment);
	}

	public boolean getLiked() { return liked; }
	public void setLiked(boolean liked) { this.liked = liked; }

	public boolean getCanDelete() { return canDelete; }
	public void setCanDelete(boolean canDelete) { this.canDelete = canDelete; }

	public Locale getLocale() { return locale; }
	public void setLocale(Locale locale) { this.locale = locale; }

	/**
	 * equals is called on the enum name, so a null activityType gives false rather than an
	 * exception.
	 */
	public boolean isTypeConnection() { return AFActivity.Type.AddConnection.toString().equals(activityType); }

	public boolean isTypeComment() { return AFActivity.Type.Comment.toString().equals(activityType); }

	public boolean isTypeContent() { return AFActivity.Type.ShareContent.toString().equals(activityType); }
}
