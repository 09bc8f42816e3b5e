package app.common.lib.util.support;

import java.sql.SQLException;

public class SqlFailure extends SQLException {

	/**
	 * Constructs an <code>SqlFailure</code> with no detail
	 * message. */
	public SqlFailure() {
		// Leaves reason and SQLState null and the vendor code zero.
		super();
	}

	/**
	 * Constructs an <code>SqlFailure</code> with the specified
	 * detail.
	 * @param reason a description of the exception
	 */
	public SqlFailure(String reason) {
		super(reason);
	}

	/**
	 * Constructs an <code>SqlFailure</code> with the specified
	 * detail and SQLState.
	 * @param reason a description of the exception
	 * @param SQLState an XOPEN or SQL:2003 code identifying the
	 *     exception
	 */
	public SqlFailure(String reason, String SQLState) {
		// The vendor code defaults to zero here.
		super(reason, SQLState);
	}

	/**
	 * Constructs an <code>SqlFailure</code> with the specified
	 * detail, SQLState, and vendor code.
	 * @param reason a description of the exception
	 * @param SQLState an XOPEN or SQL:2003 code identifying the
	 *     exception
	 * @param vendorCode a database vendor specific exception code
	 */
	public SqlFailure(String reason, String SQLState, int vendorCode) {
		super(reason, SQLState, vendorCode);
	}

}
