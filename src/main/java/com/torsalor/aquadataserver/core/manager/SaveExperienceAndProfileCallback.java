/*
 * Saves a new AFExperience, updates a list of other experiences, and optionally saves or updates
 * the profile, all inside one Hibernate session. It returns the newly saved experience to the
 * caller.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFExperience;
import com.torsalor.aquadataserver.core.user.AFUserProfile;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class SaveExperienceAndProfileCallback implements
		HibernateCallback<AFExperience> {
	final AFExperience ex;
	final List exs;
	final AFUserProfile up;

	SaveExperienceAndProfileCallback(AFExperience ex, List exs, AFUserProfile up) {
		this.ex = ex;
		this.exs = exs;
		this.up = up;
	}

	@Override
	public AFExperience doInHibernate(Session session)
			throws HibernateException, SQLException {
		// save treats ex as new; passing an already persistent experience here is not what this
		// step expects.
		session.save(this.ex);
		if (exs != null) {
			// The raw list is cast unchecked, so a non-AFExperience element fails with
			// ClassCastException here.
			for (AFExperience aff : (List<AFExperience>)exs) {
				session.update(aff);
			}
		}
		// A null profile skips the profile write and leaves the experiences as they are.
		if(up!=null) session.saveOrUpdate(up);
		return ex;
	}
}
