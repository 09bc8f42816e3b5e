/*
 * Returns one page of project navigation entries for a keyword. doInHibernate starts from
 * ProjectManagerImpl.createProjectCriteria, inner-joins one association, filters by keyword,
 * projects three properties into DTOProjectAppNavigation beans and pages the result. Sorting has
 * three cases: two sortField values add a left-joined alias and sort through it, and any other
 * value sorts on the project's own mapped field. The flag records whether such an alias was added,
 * and the two default fetch modes are applied only when it was not.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.project.AFProject;
import com.torsalor.aquadataserver.core.project.DTOProjectAppNavigation;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Projections;
import org.hibernate.transform.AliasToBeanResultTransformer;
import org.springframework.orm.hibernate3.HibernateCallback;

final class ProjectManagerImpl$20 implements HibernateCallback<List<DTOProjectAppNavigation>>
{
	final String keyword;
	final int pageSize;
	final int pageNumber;
	final String sortField;
	final boolean ascending;
	
	
    ProjectManagerImpl$20(String  k,
    								int 	pSize,
    								int 	pNumber,
    								String 	sF,
    								boolean asc)
    {	
    	keyword = k;
    	pageSize = pSize;
    	pageNumber = pNumber;
    	sortField = sF;
    	ascending = asc;
    }
    
    

    @Override
    public List<DTOProjectAppNavigation> doInHibernate(final Session session) throws HibernateException, SQLException
    {
        final Criteria criteria = ProjectManagerImpl.createProjectCriteria(session);
        
        // INNER_JOIN drops projects with no row on the joined side, so they never appear in the
        // page.
        criteria.createAlias((decode("", 9537)), (decode("", 31964)), CriteriaSpecification.INNER_JOIN);
        
        CriteriaHelper.addEqualityOrNullRestriction(criteria, (decode("", 58442)), keyword);
        
        // Each property gets an alias that AliasToBeanResultTransformer matches to a DTO setter,
        // so the aliases must equal DTO property names.
        criteria.setProjection(Projections.projectionList().add(Projections.property((decode("", 11960))), (decode("", 55416)))
        		.add(Projections.property((decode("", 57806))), (decode("", 1238)))
        		.add(Projections.property((decode("", 58093))), (decode("", 2643))));
        criteria.setResultTransformer(new AliasToBeanResultTransformer(DTOProjectAppNavigation.class));
        criteria.setMaxResults(pageSize);
        // pageNumber is zero-based: with pageSize 20 and pageNumber 2, the first 40 rows are
        // skipped and rows 40 to 59 are returned.
        criteria.setFirstResult(pageNumber * pageSize);
        boolean flag = true;
        if (sortField != null) {
            if (sortField.equals((decode("", 43071)))) {
                // This branch joins the alias that the sort path below needs and clears flag so
                // the default fetch modes are skipped.
                criteria.createAlias((decode("", 2964)), (decode("", 7828)), CriteriaSpecification.LEFT_JOIN);
                flag = false;
                CriteriaHelper.addSortOrder(criteria, (decode("", 41855)) + AFProject.getSortByField(sortField), ascending);
                criteria.setFetchMode((decode("", 31117)), FetchMode.SELECT);
            }
            else if (sortField.equals((decode("", 64102)))) {
                criteria.createAlias((decode("", 1043)), (decode("", 38626)), CriteriaSpecification.LEFT_JOIN);
                flag = false;
                CriteriaHelper.addSortOrder(criteria, (decode("", 22607)) + AFProject.getSortByField(sortField), ascending);
                criteria.setFetchMode((decode("", 56342)), FetchMode.SELECT);
            }
            else {
                // Any other non-null sortField sorts directly on the field
                // AFProject.getSortByField maps it to, with no extra join.
                CriteriaHelper.addSortOrder(criteria, AFProject.getSortByField(sortField), ascending);
            }
        }
        // Flag is still true here when sortField is null or took the plain branch.
        if (flag) {
            criteria.setFetchMode((decode("", 6588)), FetchMode.SELECT);
            criteria.setFetchMode((decode("", 63965)), FetchMode.SELECT);
        }
        return (List<DTOProjectAppNavigation>)criteria.list();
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
