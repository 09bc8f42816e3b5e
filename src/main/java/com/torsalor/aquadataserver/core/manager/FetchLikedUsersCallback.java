/*
 * Fetches the users who liked one vote object key with a native SQL query, returning each row as a
 * column-alias map that LikeManager.toUsers turns into AFUser objects. The constructor stores the
 * key. doInHibernate decodes the SQL text and the parameter name, binds the key, sets the map
 * transformer and lists the rows. LikeManager.listLikedUsers calls it, passing its bucketId as the
 * key.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.sql.SQLException;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.transform.Transformers;
import org.springframework.orm.hibernate3.HibernateCallback;

final class FetchLikedUsersCallback implements HibernateCallback<List<AFUser>> {

    final String voteObjectKey;

    FetchLikedUsersCallback(String voteObjectKey) {
        this.voteObjectKey = voteObjectKey;
    }

    @Override
    public List<AFUser> doInHibernate(Session session)
            throws HibernateException, SQLException {

        StringBuilder queryString = new StringBuilder(
            decode("", 26738));

        SQLQuery query = session.createSQLQuery(queryString.toString());
        query.setParameter(decode("", 10886), voteObjectKey);
        
        // ALIAS_TO_ENTITY_MAP makes list() return one Map per row, keyed by column alias. toUsers
        // reads those maps by alias, so the aliases in the query and in toUsers must match.
        query.setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
        // No matching rows give an empty list, which toUsers maps to an empty user list.
        return LikeManager.toUsers(query.list());
    }

    // every fourth char seeds the three chars that follow it
    private static String decode(String encoded, int key) {
        String result = "";
        if (encoded.length() > 0) {
            char seed = '\0';
            char[] chars = encoded.toCharArray();
            StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
            for (int index = 0; index < chars.length; index++) {
                if ((index & 3) == 0) {
                    seed = chars[index];
                } else {
                    // For a 12-char input, positions 0, 4 and 8 are seeds and the other 9 chars
                    // produce output, which matches the 3/4 capacity.
                    builder.append((char) (key - seed - chars[index]));
                }
            }
            result = builder.toString();
        }
        return result;
    }

}
