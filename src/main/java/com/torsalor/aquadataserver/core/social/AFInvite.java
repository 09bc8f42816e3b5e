/*
 * Hibernate entity for one invites row: the inviting user's id, the address invited, a code for
 * finding the invite again, an int status, and created and deleted dates. A static table turns
 * public sort keys into entity field names for ordered queries. The deleted date is an ordinary
 * stored column, so setting it leaves the row in place.
 */
package com.torsalor.aquadataserver.core.social;

import java.sql.Timestamp;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * An invitation sent by a user, found again by its code.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "invites")
public class AFInvite {

	/** Maps public sort keys to entity field names; unknown keys give null. */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();
	static {
		// Only email, status and created can be sorted on. The values are field names such as
		// "_createdDate", and the code and deleted date have no key.
		sortMap.put("email", "_email");
		sortMap.put("status", "_status");
		sortMap.put("created", "_createdDate");
	}

	public static String getSortByField(String sortKey) {
		return sortMap.get(sortKey);
	}

	@Id
	@Column(name = "invite_id")
	private String _inviteId;
	@Column(name = "user_id")
	private String _userId;
	@Column(name = "email")
	private String _email;
	/**
	 * The field is _code while the column is invite_code, so criteria queries must name the
	 * property "_code".
	 */
	@Column(name = "invite_code")
	private String _code;
	@Column(name = "status")
	private int _status;
	@Column(name = "created_date")
	private Timestamp _createdDate;
	@Column(name = "deleted_date")
	private Timestamp _deletedDate;

	public String getInviteId() { return _inviteId; }
	public void setInviteId(String inviteId) { _inviteId = inviteId; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }

	public String getEmail() { return _email; }
	public void setEmail(String email) { _email = email; }

	public String getCode() { return _code; }
	public void setCode(String code) { _code = code; }

	public int getStatus() { return _status; }
	public void setStatus(int status) { _status = status; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

	public Timestamp getDeletedDate() { return _deletedDate; }
	public void setDeletedDate(Timestamp deletedDate) { _deletedDate = deletedDate; }

}
