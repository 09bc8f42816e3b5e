/*
 * Lists one user's activities as DTOs for a viewer. A long native query is built from decoded
 * pieces with the Comment type name spliced in. The viewer and target ids are bound as named
 * parameters, and the alias-keyed rows go through ActivityManager.toActivityDtos. Each DTO gets
 * the locale; no comments are attached here.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.social.AFActivity;
import com.torsalor.aquadataserver.core.social.AFActivityDTO;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class LoadUserActivitiesCallback implements HibernateCallback<List<AFActivityDTO>> {
	/**
	 * The viewer's id; ActivityManager passes its currentUserId here.
	 */
	final String userId;
	/**
	 * The id of the user whose activities are listed.
	 */
	final String targetId;
	final Locale locale;

	LoadUserActivitiesCallback(String userId, String targetId, Locale locale) {
		this.userId = userId;
		this.targetId = targetId;
		this.locale = locale;
	}

	@Override
	public List<AFActivityDTO> doInHibernate(Session session) throws HibernateException, SQLException {
		StringBuilder sb = new StringBuilder(decode("", 48843))
			.append(decode("", 3415))
			.append(decode("", 926))
			.append(decode("", 4529))
			.append(decode("", 57568))
			.append(decode("", 27713))
			.append(decode("", 2787)).append(AFActivity.Type.Comment).append(decode("", 42931))
			.append(decode("", 52152))
			.append(decode("", 57810))
			.append(decode("", 9533))
			.append(decode("", 61544))
			.append(decode("", 29945))
			.append(decode("", 43302))
			.append(decode("", 45947))
			.append(decode("", 18065))
			.append(decode("", 35648))
			.append(decode("", 30104))
			.append(decode("", 15478))
			.append(decode("", 14230))
			.append(decode("", 54943))
			.append(decode("", 41469))
			.append(decode("", 49757)).append(decode("", 49537));
		
		SQLQuery q = session.createSQLQuery(sb.toString());
		q.setParameter(decode("", 46259), userId);
		q.setParameter(decode("", 17010), targetId);
		List posts = q.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP).list();
		// The viewer's id, not the target's, is stored as currentUserId on each DTO.
		posts = ActivityManager.toActivityDtos(posts, userId);
		for (Object o : posts) {
			AFActivityDTO activityDTO = (AFActivityDTO)o;
			activityDTO.setLocale(locale);
		}
		return posts;
	}

	// every fourth char is the seed for the three chars that follow it
	private static String decode(String encoded, int key) {
		String result = "";
		if (encoded.length() > 0) {
			char seed = '\0';
			char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int i = 0; i < chars.length; i++) {
				if ((i & 3) == 0) {
					seed = chars[i];
				} else {
					builder.append((char) (key - seed - chars[i]));
				}
			}
			result = builder.toString();
		}
		return result;
	}
}
