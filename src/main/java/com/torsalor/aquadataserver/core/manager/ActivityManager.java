/*
 * Records social events as AFActivity rows and reads them back as AFActivityDTO objects for feeds,
 * profile pages and comment threads. Every database access goes through the shared template from
 * HibernateAccess, mostly by handing it one of the package's callback classes. Reads return
 * alias-keyed row maps, which toActivityDtos turns into DTOs with a nested creator.
 * getActivityFeed then drops items the client has already seen, collapses mutual connection pairs,
 * caps the page and attaches comment previews. markPermissions reads each DTO's attached comments,
 * so it only covers comments if it runs after they are loaded.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.social.AFActivity;
import com.torsalor.aquadataserver.core.social.AFActivityDTO;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.core.user.AFUserProfile;
import com.torsalor.aquadataserver.HibernateAccess;
import com.common.server.ui.pagination.Pagination;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.math.NumberUtils;

public class ActivityManager {

	/**
	 * Builds a ShareContent activity with the caller's visibility and no object id, saves it
	 * directly through the template, and returns the instance that was saved.
	 */
	public static AFActivity createShareActivity(String currentUserId, int visibilityTypeId, String description, String link, String articleName) throws SQLException {
		AFActivity activity = AFActivity.newInstance(currentUserId, AFActivity.Type.ShareContent, description, link, null, visibilityTypeId);
		HibernateAccess.getHibernateTemplate().save(activity);
		return activity;
	}
	
	public static AFActivity addComment(String currentUserId, String commentedOnId, String comment) throws SQLException {
		// The comment's objectId is the id of the activity it belongs to; LoadCommentsCallback
		// later uses that id to find the parent in its map. Visibility is fixed at 99.
		AFActivity activity = AFActivity.newInstance(currentUserId, AFActivity.Type.Comment,	comment, null, commentedOnId, 99);
		// The save and the follow-up update for the parent run in one callback, so both use the
		// same session.
		return HibernateAccess.getHibernateTemplate().execute(new SaveCommentCallback(activity, commentedOnId));
	}
	
	public static List<AFActivityDTO> getActivityFeed(String currentUserId, Pagination p, Locale locale, String latestActivityId) {
		List<AFActivityDTO> feedActivities = loadActivities(currentUserId, null, p, locale);
		// No key activities are passed, so this call only removes entries up to and including
		// latestActivityId.
		List<AFActivityDTO> activities = mergeActivities(feedActivities, null, latestActivityId);
		// Pairs are collapsed before the page cap, so a removed duplicate does not take up a slot
		// on the page.
		mergeConnections(activities);
		// Example: with countPerPage 20 and 23 entries left after merging, only the first 20 are
		// kept.
		if (activities.size() > p.getCountPerPage())
			activities = activities.subList(0, (int)p.getCountPerPage());
		// Comments are loaded only for the entries that survive the cap, with a preview size of 2
		// per activity.
		loadComments(activities, locale, 2);
		return activities;
	}

	/**
	 * Collapses mirrored connection entries: when X's entry points at Y and Y's entry points at X,
	 * each creator becomes the other entry's connected user, and the second entry is removed.
	 */
	public static void mergeConnections(List<AFActivityDTO> activities) {
		List<AFActivityDTO> activitiesToRemove = new ArrayList<AFActivityDTO>();
		for (AFActivityDTO activity : activities) {
			// The inner match also sets connectedUser on the partner. When the outer loop later
			// reaches that partner, this check skips it, so only one entry of each pair is queued
			// for removal.
			if (activity.isTypeConnection() && activity.getConnectedUser() == null) {
				for (AFActivityDTO a : activities) {
					if (activity == a) continue;
					if (a.isTypeConnection() && a.getConnectedUser() == null && activity.getCreator().getUserId().equals(a.getObjectId()) && a.getCreator().getUserId().equals(activity.getObjectId())) {
						// target has added source
						activity.setConnectedUser(a.getCreator());
						a.setConnectedUser(activity.getCreator());
						activitiesToRemove.add(a);
					}
				}
			}
		}
		// Removal is deferred until both loops finish because removing from the list inside a
		// for-each would throw ConcurrentModificationException.
		for (AFActivityDTO a : activitiesToRemove) {
			activities.remove(a);
		}
	}
	
	public static List<AFActivityDTO> loadActivities(String currentUserId,	Integer activityTypeId, Pagination p, Locale locale) {
		return HibernateAccess.getHibernateTemplate().execute(new LoadActivitiesCallback(activityTypeId, p, currentUserId, locale));
	}

	@SuppressWarnings("unchecked")
	static List<AFActivityDTO> toActivityDtos(List<Map> idMaps,	String currentUserId) {
		List<AFActivityDTO> feedActivities = new ArrayList<AFActivityDTO>();
		for (Map idMap : idMaps) {
			AFActivityDTO activityDTO = new AFActivityDTO();
			activityDTO.setActivityId(((String) idMap.get(decode("", 63616))));
			activityDTO.setActivityType(((String) idMap.get(decode("", 46377))));
			activityDTO.setDescription(((String) idMap.get(decode("", 12005))));
			activityDTO.setCommentCount(NumberUtils.toInt("" + (idMap.get(decode("", 58861))), 0));
			activityDTO.setLikeCount(NumberUtils.toInt("" + (idMap.get(decode("", 7712))), 0));
			activityDTO.setVisibility(NumberUtils.toInt("" + (idMap.get(decode("", 28808))), 0));
			activityDTO.setObjectId(((String) idMap.get(decode("", 12370))));
			activityDTO.setLink((String) idMap.get(decode("", 29952)));
			activityDTO.setCreatedDate((Timestamp) idMap.get(decode("", 57077)));
			// Every DTO carries the id supplied by the caller, not the creator's id.
			activityDTO.setCurrentUserId(currentUserId);
			
			AFUser creator = new AFUser();
			creator.setUserId(((String) idMap.get(decode("", 47998))));
			creator.setUserName(((String) idMap.get(decode("", 44064))));
			creator.setFirstName(((String) idMap.get(decode("", 19550))));
			creator.setLastName(((String) idMap.get(decode("", 43989))));
			creator.setPictureLastModified((Timestamp) idMap.get(decode("", 56993)));
			// The active flag must come back as an Integer; BooleanUtils maps 0 to false and any
			// other value to true.
			creator.setActive(BooleanUtils.toBoolean(((Integer) idMap.get(decode("", 52243))).intValue()));
			activityDTO.setCreator(creator);
			feedActivities.add(activityDTO);
		}
		return feedActivities;
	}

	/**
	 * Wraps a single activity in a list. This makes LoadCommentsCallback take its one-parent
	 * branch, where the id is bound as a parameter.
	 */
	public static void attachComments(AFActivityDTO activity, final Locale locale, final int previewSize) {
		List<AFActivityDTO> activities = new ArrayList<AFActivityDTO>();
		activities.add(activity);
		loadComments(activities, locale, previewSize);
	}
	
	public static void loadComments(List<AFActivityDTO> activities,	final Locale locale, final int previewSize) {
		
		// Without this guard, LoadCommentsCallback would fail when it reads the last element of an
		// empty list.
		if (activities.size() < 1) return;
		
		HibernateAccess.getHibernateTemplate().execute(new LoadCommentsCallback(activities, locale, previewSize));
	}

	/* Merges key activities into the feed in order created, then drops everything up to and including the latest activity already seen. */
	private static List<AFActivityDTO> mergeActivities(List<AFActivityDTO> activities, List<AFActivityDTO> keyActivities, String latestActivityId) {
		if (keyActivities != null) {
			int i = 0;
			for (AFActivityDTO m : keyActivities) {
				// Each key activity is placed by insertSorted, and the next search resumes at the
				// index it returns. The loop stops once an item does not fit anywhere before the
				// end.
				if ((i = insertSorted(activities, m, i)) == activities.size()) break;
			}
		}
		// The scan runs backwards from the end. If latestActivityId is null or not found, index
		// ends at -1 and the list is returned unchanged.
		int index = activities.size() - 1;
		while (index >= 0) {
			AFActivityDTO a = activities.get(index);
			if (latestActivityId != null && a.getActivityId().equals(latestActivityId)) break;
			index--;
		}
		if (index >= 0) {
			// Example: ids [a, b, c, d] with latest b gives index 1, so subList(2, 4) returns [c,
			// d]. The result is a view backed by the original list.
			activities = activities.subList(index + 1, activities.size());
		}
		return activities;
	}

	// returns the index where the activity was inserted, or the list size if it was not inserted
	public static int insertSorted(List<AFActivityDTO> activities, AFActivityDTO obj, int startIndex) {
		for (int i = startIndex; i < activities.size(); i++) {
			// The comparison is strictly greater, so the list is treated as newest first and a tie
			// goes after the existing entry. Example: times [50, 30, 10] with a new item at 40
			// gives an insert at index 1.
			if (obj.getCreatedDate().getTime() > activities.get(i).getCreatedDate().getTime()) {
				activities.add(i, obj);
				return i;
			}
		}
		return activities.size();
	}

	// marks various activity properties, like delete and like permission
	public static void markPermissions(String currentUserId, boolean currentUserIsAdmin, List<AFActivityDTO> activities) {
		
		// A null viewer or an empty list leaves every flag unchanged and skips the query.
		if (currentUserId == null || activities == null || activities.size() == 0) return;

		// One query returns the ids the viewer has liked, across both the activities and their
		// attached comments.
		List<String> likedIds = HibernateAccess.getHibernateTemplate().execute(new LoadLikedIdsCallback(activities, currentUserId));
		
		for(AFActivityDTO activity : activities) {
			// Only comment and content activities can be deleted, and only by an admin or the
			// creator.
			activity.setCanDelete((activity.isTypeComment() || activity.isTypeContent())
					&& (currentUserIsAdmin || currentUserId.equals(activity.getCreator().getUserId())));
			
			if (likedIds.contains(activity.getActivityId())) { // true if current user liked activity
				activity.setLiked(true);
			}
			
			if (activity.getComments() != null) {
				for (AFActivityDTO c : activity.getComments()) {
					// An attached comment can be deleted by an admin or its creator, whatever its
					// type.
					c.setCanDelete(currentUserIsAdmin || currentUserId.equals(c.getCreator().getUserId()));
					if (likedIds.contains(c.getActivityId())) { // true if current user liked activity
						c.setLiked(true);
					}
				}
			}			
		}
	}
	
	/**
	 * currentUserId is the viewer and userId is the user whose activities are listed. The DTOs
	 * come back without comments attached.
	 */
	public static List<AFActivityDTO> loadUserActivities(String currentUserId, String userId, Locale locale) {

		return HibernateAccess.getHibernateTemplate().execute(new LoadUserActivitiesCallback(currentUserId, userId, locale));
	}
	
	public static AFActivity getActivity(String activityId) {
		// HibernateTemplate.get returns null when no row has this id.
		return HibernateAccess.getHibernateTemplate().get(AFActivity.class, activityId);
	}

	public static void deleteActivitiesBefore(Date beforeDate) {
		HibernateAccess.getHibernateTemplate().execute(new DeleteActivitiesBeforeCallback(beforeDate));
	}
	
	public static int purgeAndCountActivities(String currentUserId) {
		return HibernateAccess.getHibernateTemplate().execute(new PurgeActivitiesCallback(currentUserId));
	}
	
	public static int purgeAndCountComments(String userId) {
		return HibernateAccess.getHibernateTemplate().execute(new PurgeCommentsCallback(userId));
	}
	
	public static void deleteActivity(AFActivity activity) {
		HibernateAccess.getHibernateTemplate().execute(new DeleteActivityCallback(activity));
	}
	
	public static void recordServerJoin(AFUser user) {
		AFActivity activity = AFActivity.newInstance(user.getUserId(), AFActivity.Type.JoinAquaDataServer, 
				null, null, null, 99);
		HibernateAccess.getHibernateTemplate().save(activity);
	}
	
	public static void recordProjectJoin(AFUser user, AFProject project) {
		// A public project gives visibility 99 and a private one 0. The description holds the
		// project name and the objectId holds the project id.
		int visibilityTypeId = project.getPublic() ? 99 : 0;
		AFActivity activity = AFActivity.newInstance(user.getUserId(), AFActivity.Type.JoinProject, 
				project.getProjectName(), null, project.getProjectId(), visibilityTypeId);
		HibernateAccess.getHibernateTemplate().save(activity);
	}

	public static void recordProfileUpdate(AFUserProfile profile) {
		// When broadcasts are disabled, nothing is saved.
		if (!profile.getEnableActivityBroadcasts()) return;
		AFActivity activity = AFActivity.newInstance(profile.getCreatorId(), AFActivity.Type.ProfileUpdate, 
				null, null, null, 99);
		HibernateAccess.getHibernateTemplate().save(activity);
	}
	
	public static void recordProfileUpdateFor(String userId) {
		AFUserProfile profile = UserProfileDao.getUserProfile(userId);
		// A user with no stored profile is checked against a new default profile instead.
		if (profile == null) profile = AFUserProfile.newInstance(userId);
		if (!profile.getEnableActivityBroadcasts()) return;
		recordProfileUpdate(profile);
	}
	
	public static void recordProfilePictureUpdate(AFUserProfile profile) {
		if (!profile.getEnableActivityBroadcasts()) return;
		AFActivity activity = AFActivity.newInstance(profile.getCreatorId(), AFActivity.Type.NewProfilePicture, 
				null, null, null, 99);
		HibernateAccess.getHibernateTemplate().save(activity);
	}

	public static void recordProfilePictureFor(String userId) {
		AFUserProfile profile = UserProfileDao.getUserProfile(userId);
		if (profile == null) profile = AFUserProfile.newInstance(userId);
		if (!profile.getEnableActivityBroadcasts()) return;
		recordProfilePictureUpdate(profile);
	}

	/**
	 * Each side gets its own AddConnection entry, controlled by that user's own broadcast setting
	 * and saved with visibility 1. These mirrored entries are the pairs mergeConnections
	 * collapses.
	 */
	public static void recordConnection(AFUser srcUser, AFUser targetUser) {
		AFUserProfile profile = UserProfileDao.getUserProfile(srcUser.getUserId());
		if (profile == null) profile = AFUserProfile.newInstance(srcUser.getUserId());
		if (profile.getEnableActivityBroadcasts()) {
			// description is the other user's name and objectId is the other user's id
			AFActivity activity1 = AFActivity.newInstance(srcUser.getUserId(), AFActivity.Type.AddConnection, 
					targetUser.getUsername(), null, targetUser.getUserId(), 1);
			HibernateAccess.getHibernateTemplate().save(activity1);
		}
		AFUserProfile targetProfile = UserProfileDao.getUserProfile(targetUser.getUserId());
		if (targetProfile == null) targetProfile = AFUserProfile.newInstance(targetUser.getUserId());
		if (targetProfile.getEnableActivityBroadcasts()) {
			// description is the other user's name and objectId is the other user's id
			AFActivity activity2 = AFActivity.newInstance(targetUser.getUserId(), AFActivity.Type.AddConnection, 
					srcUser.getUsername(), null, srcUser.getUserId(), 1);
			HibernateAccess.getHibernateTemplate().save(activity2);
		}
	}

	// every fourth char is the seed for the three chars that follow it
	private static String decode(String encoded, int key) {
		String result = "";
		if (encoded.length() > 0) {
			char seed = '\0';
			char[] chars = encoded.toCharArray();
			// About a quarter of the input characters are seeds, so the output needs about three
			// quarters of the input length. Example: 8 input chars give 6 output chars.
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int i = 0; i < chars.length; i++) {
				if ((i & 3) == 0) {
					seed = chars[i];
				} else {
					// Each output char is the key minus the current seed minus the input char,
					// narrowed to char.
					builder.append((char) (key - seed - chars[i]));
				}
			}
			result = builder.toString();
		}
		return result;
	}
}
