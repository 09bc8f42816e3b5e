/*
 * Lists the active memberships of one project, optionally sorted by a user field. doInHibernate
 * builds a Criteria on AFProjectMembership with a left-joined alias and restricts it to the given
 * project and to rows whose flag property is true. It switches five associations to separate
 * selects before listing.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.AFProjectMembership;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$10 implements HibernateCallback<List<AFProjectMembership>>
{
	final AFProject project;
	final String sortField;
	final boolean ascending;
	
	
    ProjectManagerImpl$10(AFProject project, String s, boolean asc)
    {	this.project = project;
    	sortField = s;
    	ascending = asc;
    }
    

	@Override
	public List<AFProjectMembership> doInHibernate(Session session)	throws HibernateException, SQLException
    {
        // LEFT_JOIN keeps memberships that have no row on the joined side, so they are still
        // returned.
        final Criteria criteria = session.createCriteria(AFProjectMembership.class).createAlias((decode("", 4838)), (decode("", 30773)), (CriteriaSpecification.LEFT_JOIN)).add(Restrictions.eq((decode("", 16466)), project));
        // With a null sortField no order is added, rows come back in database order, and ascending
        // is ignored.
        if (sortField != null) {
            if (ascending) {
                // The sort path is a fixed alias prefix followed by whatever AFUser.getSortByField
                // maps sortField to.
                criteria.addOrder(Order.asc((decode("", 3042)) + AFUser.getSortByField(sortField)));
            }
            else {
                criteria.addOrder(Order.desc((decode("", 25118)) + AFUser.getSortByField(sortField)));
            }
        }
        criteria.add(Restrictions.eq((decode("", 3223)), true));
        // FetchMode.SELECT loads each named association with its own select instead of joining it
        // into the main query.
        criteria.setFetchMode((decode("", 6634)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 55121)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 46452)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 35743)), FetchMode.SELECT);
        criteria.setFetchMode((decode("", 59106)), FetchMode.SELECT);
        return (List<AFProjectMembership>)criteria.list();
    }

    // Every fourth char is the key for the three chars that follow it.
    private static String decode(String s, int key) {
        String decoded = "";
        if (s.length() > 0) {
            char c = '\0';
            char[] chars = s.toCharArray();
            StringBuilder sb = new StringBuilder(chars.length * 3 >> 2);
            for (int i = 0; i < chars.length; i++) {
                if ((i & 3) == 0) {
                    c = chars[i];
                } else {
                    sb.append((char) (key - c - chars[i]));
                }
            }
            decoded = sb.toString();
        }
        return decoded;
    }
}
