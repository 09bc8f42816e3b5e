/*
 * Writes a user profile and its AFUser together in one Hibernate session, saving or updating the
 * profile and updating the user.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.core.user.AFUserProfile;

import java.sql.SQLException;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class SaveProfileAndUserCallback implements HibernateCallback<Object> {
	final AFUserProfile up;
	final AFUser user;

	SaveProfileAndUserCallback(AFUserProfile up, AFUser user) {
		this.up = up;
		this.user = user;
	}

	@Override
	public Object doInHibernate(Session session)
			throws HibernateException, SQLException {
		session.saveOrUpdate(up);
		// update expects the user to be persistent already, unlike the profile, which may be new.
		session.update(user);
		// Nothing useful to hand back, so the callback's result is always null.
		return null;
	}
}
