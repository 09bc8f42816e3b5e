/*
 * Lists one user's AFEducation rows, newest first by a sort property, with a Spring
 * HibernateCallback that runs a criteria query. The filter and sort property names are computed at
 * run time by decodeLookupString, which uses the same four-character block scheme as the other
 * list callbacks.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFEducation;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ListEducationsCallback implements
		HibernateCallback<List<AFEducation>> {

	final String userId;

	ListEducationsCallback(String userId) {
		this.userId = userId;
	}

	@Override
	public List<AFEducation> doInHibernate(Session session)
			throws HibernateException, SQLException {
		// The whole query is built and run inside the session that the template passes in, and the
		// list is returned as it comes back.
		return session
				.createCriteria(AFEducation.class)
				.add(Restrictions.eq(decodeLookupString("", 28110), userId))
				.addOrder(
						org.hibernate.criterion.Order
								.desc(decodeLookupString("", 41952))).
								list();
	}
	
	
	private static String decodeLookupString(final String encoded, final int key)
{
final int blockSize = 4;
String result = "";
if (encoded.length() > 0)
{
char seed = (char) 0;
char[] chars = encoded.toCharArray();
// This builder is only converted straight back to a string; the characters are then appended to
// result one at a time.
result = new StringBuilder((chars.length * 3) >> 2).toString();
for (int i = 0; i < chars.length; i++)
{
switch (i & (blockSize - 1))
{
case 0:
seed = chars[i];
break;
default:
result += (char) (key - seed - chars[i]);
}
}
}
return result;
}
}
