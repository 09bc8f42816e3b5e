/*
 * Offers static data access for user profiles, educations and experiences, passing every call
 * through the shared template from ApplicationServices. Simple reads and writes call the template
 * directly, while multi-entity writes and the list queries are wrapped in the package's callback
 * classes and run with execute, so each one does its steps in a single session.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFEducation;
import com.torsalor.aquadataserver.core.user.AFExperience;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.core.user.AFUserProfile;
import com.torsalor.aquadataserver.ApplicationServices;

import java.util.List;

public class UserProfileDao {

	public static AFUserProfile saveUserProfile(AFUserProfile up) {
		// Returns whatever the template's saveOrUpdate returns for the profile.
		return ApplicationServices.getHibernateTemplate().saveOrUpdate(up);
	}
	
	public static void saveProfileAndUser(AFUserProfile up, AFUser user) {
		// Profile and user are written by one callback so both writes share a session.
		ApplicationServices.getHibernateTemplate().execute(new SaveProfileAndUserCallback(up, user));
	}
	
	public static AFUserProfile getUserProfile(String userProfileId) {
		return ApplicationServices.getHibernateTemplate().get(AFUserProfile.class,
				userProfileId);
	}
	
	public static AFEducation saveEducation(AFEducation e) {
		return ApplicationServices.getHibernateTemplate().saveOrUpdate(e);
	}
	
	public static AFEducation getEducation(String id) {
		return ApplicationServices.getHibernateTemplate().get(AFEducation.class,
				id);
	}
	
	public static List<AFEducation> listEducations(String userId) {
		// The list comes back sorted newest first by the callback's order clause.
		return ApplicationServices.getHibernateTemplate().execute(new ListEducationsCallback(userId));
	}
	
	public static AFExperience saveExperienceAndProfile(AFExperience ex, List<AFExperience> exs, AFUserProfile up) {
		// exs may be null, and up may be null; either is skipped by the callback.
		return ApplicationServices.getHibernateTemplate().execute(new SaveExperienceAndProfileCallback(ex, exs, up));
	}
	
	public static AFExperience saveExperience(AFExperience ex) {
		return ApplicationServices.getHibernateTemplate().saveOrUpdate(ex);
	}
	
	public static AFExperience getExperience(String id) {
		return ApplicationServices.getHibernateTemplate().get(AFExperience.class,
				id);
	}
	
	public static List<AFExperience> listExperiences(String userId) {
		// Returns every experience for the user, active or not; listActiveExperiences filters on
		// the flag.
		return ApplicationServices.getHibernateTemplate().execute(new ListExperiencesCallback(userId));
	}

	public static void deleteEducation(AFEducation af) {
		ApplicationServices.getHibernateTemplate().delete(af);
	}

	public static void deleteExperience(AFExperience aff) {
		ApplicationServices.getHibernateTemplate().delete(aff);
	}

	public static List<AFExperience> listActiveExperiences(String userId) {
		// Unlike listExperiences, this query applies no ordering, so result order is whatever the
		// database returns.
		return ApplicationServices.getHibernateTemplate().execute(new ListActiveExperiencesCallback(userId));
	}
}
