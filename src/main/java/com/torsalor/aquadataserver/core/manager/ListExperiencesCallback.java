/*
 * Lists all of one user's AFExperience rows, in descending order of a sort property, through a
 * Spring HibernateCallback. It differs from the active-experiences query only in sorting instead
 * of filtering on a flag, and each property name comes from decodeLookupString with its own key.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFExperience;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ListExperiencesCallback implements
		HibernateCallback<List<AFExperience>> {

	final String userId;

	ListExperiencesCallback(String userId) {
		this.userId = userId;
	}

	@Override
	public List<AFExperience> doInHibernate(Session session)
			throws HibernateException, SQLException {
		// With no active filter, every experience for the user is returned, so callers that want
		// only active ones must use the other callback.
		List<AFExperience> ex = session
				.createCriteria(AFExperience.class)
				.add(Restrictions.eq(decodeLookupString("", 60974), userId))
				.addOrder(
						org.hibernate.criterion.Order
								.desc(decodeLookupString("", 38523))).
					list();
		return ex;
	}
	
	
	private static String decodeLookupString(final String encoded, final int key)
{
final int blockSize = 4;
String result = "";
if (encoded.length() > 0)
{
char seed = (char) 0;
char[] chars = encoded.toCharArray();
result = new StringBuilder((chars.length * 3) >> 2).toString();
for (int i = 0; i < chars.length; i++)
{
switch (i & (blockSize - 1))
{
case 0:
seed = chars[i];
break;
default:
// The char cast keeps only the low 16 bits, so a difference below zero wraps around instead of
// failing.
result += (char) (key - seed - chars[i]);
}
}
}
return result;
}
}
