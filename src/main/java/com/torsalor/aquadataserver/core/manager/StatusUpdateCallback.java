/*
 * Runs three native SQL update statements one after another in the Session that Spring passes to
 * this HibernateCallback. Each statement binds the same four keys, job instance, step instance,
 * step script and job script, plus a timestamp taken at the moment that statement is prepared. The
 * row counts from executeUpdate are ignored, and null is returned because the callback has no
 * result to report.
 */
package com.torsalor.aquadataserver.core.manager;

import java.sql.SQLException;
import java.sql.Timestamp;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;

final class StatusUpdateCallback implements HibernateCallback<Object> {
	
	/**
	 * The four keys are fixed at construction and reused unchanged by all three statements.
	 */
	final String jobInstanceKey, stepInstanceKey, stepScriptKey, jobScriptKey;
	
	StatusUpdateCallback(String jobInstanceKey, String stepInstanceKey, String stepScriptKey, String jobScriptKey) {
		this.jobInstanceKey = jobInstanceKey;
		this.stepInstanceKey = stepInstanceKey;
		this.stepScriptKey = stepScriptKey;
		this.jobScriptKey = jobScriptKey;
	}
	
	public Object doInHibernate(Session session) throws HibernateException, SQLException {

		Query query1 = session.createSQLQuery(decode("", 30288)); 
		query1.setParameter(decode("", 51018), jobInstanceKey);
		query1.setParameter(decode("", 15623), stepInstanceKey);
		query1.setParameter(decode("", 59836), stepScriptKey);
		query1.setParameter(decode("", 57245), jobScriptKey);
		// Each statement builds its own Timestamp from the current clock, so the three updates may
		// record slightly different times.
		query1.setParameter(decode("", 56942), new Timestamp(System.currentTimeMillis()));
		// The statement runs immediately, so query2 is prepared only after this update has been
		// sent through the session.
		query1.executeUpdate();
		
		Query query2 = session.createSQLQuery(decode("", 47234)); 
		query2.setParameter(decode("", 47411), jobInstanceKey);
		query2.setParameter(decode("", 19382), stepInstanceKey);
		query2.setParameter(decode("", 35497), stepScriptKey);
		query2.setParameter(decode("", 22404), jobScriptKey);
		query2.setParameter(decode("", 31327), new Timestamp(System.currentTimeMillis()));
		// The second update runs after the first, using the same four key bindings and a newly
		// read time.
		query2.executeUpdate();
		
		Query query3 = session.createSQLQuery(decode("", 53244)); 
		query3.setParameter(decode("", 43487), jobInstanceKey);
		query3.setParameter(decode("", 44473), stepInstanceKey);
		query3.setParameter(decode("", 35333), stepScriptKey);
		query3.setParameter(decode("", 62810), jobScriptKey);
		query3.setParameter(decode("", 45042), new Timestamp(System.currentTimeMillis()));
		// The third update completes the sequence; an exception from any statement stops the ones
		// after it.
		query3.executeUpdate();
		
		// The callback's generic type is Object, so null simply signals that there is nothing to
		// return.
		return null;
		
	}
	
	// decodes an encoded string literal: every fourth char is a shift, the others carry the text
	private static String decode(String encoded, int key) {
		String result = "";
		if (encoded.length() > 0) {
			char shift = '\0';
			char[] chars = encoded.toCharArray();
			StringBuilder builder = new StringBuilder(chars.length * 3 >> 2);
			for (int index = 0; index < chars.length; index++) {
				if ((index & 3) == 0) {
					shift = chars[index];
				} else {
					// Each char that is not a shift becomes key minus the current shift minus that
					// char. For example, key 200, shift 40 and char 60 give char 100.
					builder.append((char) (key - shift - chars[index]));
				}
			}
			result = builder.toString();
		}
		return result;
	}
	
}
