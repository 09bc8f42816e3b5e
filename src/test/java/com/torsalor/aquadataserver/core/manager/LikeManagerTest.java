/*
 * Creates, looks up and deletes one like keyed by user, activity and type, using random ids so no
 * earlier row matches.
 */
package com.torsalor.aquadataserver.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.like.AFLike;
import com.torsalor.aquadataserver.core.like.AFLike.LikeType;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class LikeManagerTest {

	@BeforeClass
	public static void start() {
		ApplicationServices.init();
	}

	@Test
	public void createsFindsAndDeletesALike() {
		String userId = UUID.randomUUID().toString();
		String activityId = UUID.randomUUID().toString();
		assertNull(LikeManager.findLike(userId, activityId, LikeType.ACTIVITY));

		LikeManager.createLike(userId, activityId, LikeType.ACTIVITY, "project-1");
		AFLike like = LikeManager.findLike(userId, activityId, LikeType.ACTIVITY);
		// The project id given at creation is stored on the like.
		assertEquals("project-1", like.getProjectId());
		// A different user with the same activity finds nothing, so the user is part of the
		// lookup.
		assertNull(LikeManager.findLike(UUID.randomUUID().toString(), activityId, LikeType.ACTIVITY));

		LikeManager.deleteLike(like);
		assertNull(LikeManager.findLike(userId, activityId, LikeType.ACTIVITY));
	}
}
