/*
 * Saves a user, then a profile together with a change to that user, then an education record,
 * reading each back through UserProfileDao or the DAO.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.user.AFEducation;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.core.user.AFUserProfile;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class UserProfileDaoTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void savesAProfileWithItsUserAndAnEducation() {
		AFUser user = new AFUser();
		user.setUserId(UUID.randomUUID().toString());
		user.setUserName("profile-" + user.getUserId());
		ApplicationServices.getDao().save(user);
		// A user with no saved profile gets null, not a default profile.
		assertNull(UserProfileDao.getUserProfile(user.getUserId()));

		AFUserProfile profile = AFUserProfile.newInstance(user.getUserId());
		profile.setEnableActivityBroadcasts(false);
		user.setFirstName("Ada");
		// One call writes both the profile's broadcast flag and the user's new first name.
		UserProfileDao.saveProfileAndUser(profile, user);
		assertFalse(UserProfileDao.getUserProfile(user.getUserId()).getEnableActivityBroadcasts());
		assertEquals("Ada", ApplicationServices.getDao().get(AFUser.class, user.getUserId()).getFirstName());

		AFEducation education = new AFEducation();
		education.setEducationId(UUID.randomUUID().toString());
		education.setUserId(user.getUserId());
		education.setSchool("School");
		// Educations are saved, read and deleted by their own id, apart from the profile.
		UserProfileDao.saveEducation(education);
		assertEquals("School", UserProfileDao.getEducation(education.getEducationId()).getSchool());
		UserProfileDao.deleteEducation(education);
		assertNull(UserProfileDao.getEducation(education.getEducationId()));
	}
}
