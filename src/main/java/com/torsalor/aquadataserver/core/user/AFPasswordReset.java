package com.torsalor.aquadataserver.core.user;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * A password reset request: the token mailed to the user, valid until it expires.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "password_resets")
public class AFPasswordReset {

	@Id
	@Column(name = "token")
	private String _token;
	@Column(name = "user_id")
	private String _userId;
	@Column(name = "expiration_date")
	private Timestamp _expirationDate;
	@Column(name = "created_date")
	private Timestamp _createdDate;

	public String getToken() { return _token; }
	public void setToken(String token) { _token = token; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }

	public Timestamp getExpirationDate() { return _expirationDate; }
	public void setExpirationDate(Timestamp expirationDate) { _expirationDate = expirationDate; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

}
