/*
 * Reads, counts, pages and purges stored login attempt records through the DAO returned by
 * ApplicationServices, and supplies the recent-failure counts that LoginFailureCounter requires.
 * Most methods hand a HibernateCallback to the DAO's execute method, which supplies the Session
 * the query runs in. The class keeps no fields, so instances share nothing but that DAO. Property
 * names and query fragments are built at each call by the private decode helper. Paging is
 * zero-based, and the failure counters leave out successful attempts and anything at or before a
 * time cutoff.
 */
package com.torsalor.aquadataserver.core.manager;

import server.core.security.login.attempts.LoginFailureCounter;

import com.torsalor.aquadataserver.core.user.AFLoginAttempt;
import com.torsalor.aquadataserver.core.user.AFUser;
import com.torsalor.aquadataserver.core.user.LoginStatus;
import com.torsalor.aquadataserver.ApplicationServices;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

public class LoginAttemptManager implements LoginFailureCounter
{
	public LoginAttemptManager()
	{
	}
	/**
	 * Saves through the DAO and returns the same instance it was given, so a caller can keep using
	 * it.
	 */
	public AFLoginAttempt saveAttempt(AFLoginAttempt attempt)
	{
		ApplicationServices.getDao().save(attempt);
		return attempt;
	}
	public List<AFLoginAttempt> findAttemptsByUser(final AFUser user, final int pageSize, final int pageNumber, final String sortKey, final Boolean ascending)
	{
		return ApplicationServices.getDao().execute(new HibernateCallback<List<AFLoginAttempt>>()
		{
			@Override
			public List<AFLoginAttempt> doInHibernate(Session session) throws HibernateException, SQLException
			{
				Criteria criteria = session.createCriteria(AFLoginAttempt.class);
				criteria.setMaxResults(pageSize);
				// Pages are zero-based: with pageSize 20 and pageNumber 2 the query skips 40 rows
				// and returns at most the next 20.
				criteria.setFirstResult(pageNumber * pageSize);
				// Attempts match on either of the user's two identifiers, user name or e-mail,
				// joined with OR, so attempts made under either one are returned.
				criteria.add(
						Restrictions.or(
						Restrictions.eq(decode("", 41768), user.getUserName()),
						Restrictions.eq(decode("", 45480), user.getEmail())));
				// A default sort property is set first and replaced only when sortKey is given. A
				// null ascending counts as false through BooleanUtils.isTrue, so the default order
				// is descending.
				String sortProperty = AFLoginAttempt.getSortProperty(decode("", 1527));
				boolean ascend = BooleanUtils.isTrue(ascending);
				if (sortKey != null)
				{
					sortProperty = AFLoginAttempt.getSortProperty(sortKey);
				}
				if (ascend == true)
				{
					criteria.addOrder(Order.asc(sortProperty));
				}
				else
				{
					criteria.addOrder(Order.desc(sortProperty));
				}
				return criteria.list();
			}
		});
	}
	public Integer countAttemptsByUser(final AFUser user)
	{
		return ApplicationServices.getDao().execute(new HibernateCallback<Integer>()
		{
			@Override
			public Integer doInHibernate(Session session) throws HibernateException, SQLException
			{
				// Uses the same OR filter as findAttemptsByUser, so this total agrees with the
				// pages that method returns for the same user.
				Criteria query = 
						session.createCriteria(AFLoginAttempt.class)
					   .setProjection(Projections.count(decode("", 50458))).
					    add(
					    	Restrictions.or(
					    		Restrictions.eq(decode("", 61765), user.getUserName()),
					    		Restrictions.eq(decode("", 34517),  user.getEmail())));
				return (Integer)query.uniqueResult();
			}
		});
	}
    /**
     * Find the number of recent login failures for a user.
     * 
     * @param identifier The user identifier to check.
     * @param seconds The time window in seconds.
     * @return The count of failures within the window.
     */
    @Override
    public long countRecentFailures(final String identifier, final long seconds) {
        return ApplicationServices.getDao().execute(new HibernateCallback<Long>() {
            @Override
            public Long doInHibernate(Session session) throws HibernateException, SQLException {
                AFUser user = null;
                // The identifier's form decides the lookup: if it contains the decoded marker it
                // goes through resolveUser, otherwise through findUser. A null result is handled
                // below.
                if (identifier.contains(decode("", 54771))) {
                    user = UserLookup.resolveUser(identifier);
                } else {
                    user = UserLookup.findUser(identifier);
                }
                
                // Start of the window in milliseconds: with seconds 300 the cutoff is 300000 ms
                // before now, and only attempts strictly after it are counted.
                long cutoffTime = System.currentTimeMillis() - (seconds * 1000);
                
                Criteria criteria = session.createCriteria(AFLoginAttempt.class)
                    .setProjection(Projections.count(decode("", 49486)));
                
                // With a resolved user the count covers both its user name and e-mail, in the same
                // way as countAttemptsByUser.
                if (user != null) {
                    criteria.add(Restrictions.or(
                            Restrictions.eq(decode("", 8862), user.getUserName()),
                            Restrictions.eq(decode("", 59307), user.getEmail())
                    ));
                } else {
                    // No matching user: compare against the identifier itself.
                    criteria.add(Restrictions.eq(decode("", 32673), identifier));
                }
                
                // status is NOT SUCCESS
                criteria.add(Restrictions.ne(decode("", 49604), LoginStatus.SUCCESS.getIntValue()))
                        .add(Restrictions.gt(decode("", 1912), new java.sql.Timestamp(cutoffTime)));
                
                Integer count = (Integer) criteria.uniqueResult();
                // A null count becomes 0, so the caller always gets a number.
                return count == null ? 0L : count.longValue();
            }
        });
    }
 
	/**
	 * Find the number of recent failures matched by address.
	 *
	 * @param ip The address.
	 * @param seconds The time window in seconds.
	 * @return The count of failures within the window.
	 */
	@Override
	public long countRecentFailuresByAddress(final String ip, final long seconds) {
		return ApplicationServices.getDao().execute(new HibernateCallback<Long>() {
			@Override
			public Long doInHibernate(Session session) throws HibernateException, SQLException {
				// Uses the same window arithmetic as countRecentFailures, but filters only on the
				// address, with no user lookup.
				long cutoffTime = System.currentTimeMillis() - (seconds * 1000);
				Criteria criteria = session.createCriteria(AFLoginAttempt.class)
						.add(Restrictions.eq(decode("", 36117), ip))
						.add(Restrictions.ne(decode("", 32537), LoginStatus.SUCCESS.getIntValue()))
						.add(Restrictions.gt(decode("", 29219), new java.sql.Timestamp(cutoffTime)))
						.setProjection(Projections.count(decode("", 32354)));
				
				Integer count = (Integer) criteria.uniqueResult();
				return count == null ? 0L : count.longValue();
			}
		});
	}
	public Long countAll()
	{
		// Widens the DAO's count for this entity to a Long.
		return Long.valueOf(ApplicationServices.getDao().getCount(AFLoginAttempt.class).longValue());
	}
	public List<AFLoginAttempt> findAttempts(final int pageSize, final int pageNumber, final String sortKey, final Boolean ascending)
	{
		return ApplicationServices.getDao().execute(new HibernateCallback<List<AFLoginAttempt>>()
		{
			@Override
			public List<AFLoginAttempt> doInHibernate(Session session) throws HibernateException, SQLException
			{
				Criteria criteria = session.createCriteria(AFLoginAttempt.class);
				criteria.setMaxResults(pageSize).setFirstResult(pageSize * pageNumber);
				// Without a sortKey no order is added and the database's own row order applies. An
				// unknown sortKey falls back to the default sort property.
				if (sortKey != null)
				{
					String sortProperty = AFLoginAttempt.getSortProperty(sortKey);
					if (sortProperty == null)
					{
						sortProperty = AFLoginAttempt.getSortProperty(decode("", 64641));
					}
					if (BooleanUtils.isTrue(ascending))
					{
						criteria.addOrder(Order.asc(sortProperty));
					}
					else
					{
						criteria.addOrder(Order.desc(sortProperty));
					}
				}
				return criteria.list();
			}
		});
	}
	/**
	 * Static, unlike the other methods, so it can be called without an instance. It runs one bulk
	 * HQL statement built from decoded fragments, the entity class name and a sort-mapped
	 * property, and binds cutoff as a named parameter.
	 */
	public static int deleteBefore(final Timestamp cutoff)
	{
		return ApplicationServices.getDao().execute(new HibernateCallback<Integer>()
		{
			@Override
			public Integer doInHibernate(Session session) throws HibernateException, SQLException
			{
				Query query = session.createQuery(decode("", 21992) + AFLoginAttempt.class.getName() + 
									decode("", 37147) + AFLoginAttempt.getSortProperty(decode("", 59701)) + 
											decode("", 30777));
				query.setParameter(decode("", 55896), cutoff);
				// executeUpdate returns the number of rows the statement affected, which is passed
				// back to the caller as an int.
				return Integer.valueOf(query.executeUpdate());
			}
		}).intValue();
	}
    /**
     * Rebuilds a string from text in groups of four characters. The first character of each group
     * is a key f, and each of the next three becomes the char salt - f - d[i]. Empty text returns
     * an empty string.
     */
    private static String decode(String text, int salt) {
        String result = "";
        if (text.length() > 0) {
            char f = '\0';
            char[] d = text.toCharArray();
            // The capacity is three quarters of the input length, which is the number of output
            // characters when the input is made of whole groups.
            StringBuilder sb = new StringBuilder((d.length * 3) >> 2);
            for (int i = 0; i < d.length; i++) {
                if ((i & 3) == 0) {
                    f = d[i];
                } else {
                    sb.append((char)(salt - f - d[i]));
                }
            }
            result = sb.toString();
        }
        return result;
    }
}
