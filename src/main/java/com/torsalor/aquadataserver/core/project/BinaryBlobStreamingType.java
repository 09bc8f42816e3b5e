package com.torsalor.aquadataserver.core.project;

import java.io.InputStream;
import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

/**
 * UserType that maps a BLOB column to an InputStream.
 */
public class BinaryBlobStreamingType implements UserType {

	public int[] sqlTypes() {
		return new int[] { Types.BLOB };
	}

	public Class returnedClass() {
		return InputStream.class;
	}

	/**
	 * Reports two values as equal only when they are the same stream instance, so Hibernate writes
	 * the column when a new stream has been set.
	 */
	public boolean equals(Object x, Object y) {
		return x == y;
	}

	/**
	 * Returns the driver's stream. Per JDBC, it is only readable while the result set is open and
	 * its position unchanged.
	 */
	public Object nullSafeGet(ResultSet inResultSet, String[] names, Object owner) throws HibernateException, SQLException {
		return inResultSet.getBinaryStream(names[0]);
	}

	public void nullSafeSet(PreparedStatement inStatement, Object value, int index) throws HibernateException, SQLException {
		inStatement.setBinaryStream(index, (InputStream) value);
	}

	/**
	 * A stream cannot be copied, so the same instance is shared between the entity and Hibernate's
	 * snapshot.
	 */
	public Object deepCopy(Object value) {
		if (value == null) {
			return null;
		}
		return value;
	}

	public boolean isMutable() {
		return true;
	}

	public Object assemble(Serializable cached, Object owner) throws HibernateException {
		return null;
	}

	public Serializable disassemble(Object value) throws HibernateException {
		return null;
	}

	public int hashCode(Object x) throws HibernateException {
		return 0;
	}

	public Object replace(Object original, Object target, Object owner) throws HibernateException {
		return null;
	}

}
