/*
 * Hibernate UserType that reads and writes a BLOB column as one byte array, loading the whole
 * value into memory. Dirty checking compares contents and deepCopy gives Hibernate its own
 * snapshot, so bytes changed in place inside the array are still detected as an update.
 */
package com.torsalor.aquadataserver.core.project;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import org.hibernate.HibernateException;
import org.hibernate.usertype.UserType;

public class BinaryBlobType implements UserType {

	public int[] sqlTypes() {
		return new int[] { Types.BLOB };
	}

	public Class returnedClass() {
		return byte[].class;
	}

	public boolean equals(Object x, Object y) {
		// Same reference or equal contents; null against an array is unequal, and two nulls match
		// through x == y.
		return x == y || (x != null && y != null && Arrays.equals((byte[]) x, (byte[]) y));
	}

	public Object nullSafeGet(ResultSet inResultSet, String[] names, Object o) throws HibernateException, SQLException {
		return inResultSet.getBytes(names[0]);
	}

	public void nullSafeSet(PreparedStatement inStatement, Object value, int index) throws HibernateException, SQLException {
		inStatement.setBytes(index, (byte[]) value);
	}

	/**
	 * Copies the array so later in-place edits to the entity's bytes do not also change
	 * Hibernate's snapshot.
	 */
	public Object deepCopy(Object value) {
		if (value == null) {
			return null;
		}
		byte[] bytes = (byte[]) value;
		byte[] result = new byte[bytes.length];
		System.arraycopy(bytes, 0, result, 0, bytes.length);
		return result;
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
