/*
 * Hibernate entity for one row of people_connections, linking a user id to a peer id as plain
 * strings with no mapped relation. Each row runs in one direction, from user to peer, and nothing
 * here adds the matching reverse row.
 */
package com.torsalor.aquadataserver.core.social;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * A connection between two users.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "people_connections")
public class AFPeopleConnection {

	@Id
	@Column(name = "connection_id")
	private String _connectionId;
	/**
	 * Neither id is checked here, and a row whose user and peer are the same is not rejected by
	 * this class.
	 */
	@Column(name = "user_id")
	private String _userId;
	@Column(name = "peer_id")
	private String _peerId;
	@Column(name = "created_date")
	private Timestamp _createdDate;

	public String getConnectionId() { return _connectionId; }
	public void setConnectionId(String connectionId) { _connectionId = connectionId; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }

	public String getPeerId() { return _peerId; }
	public void setPeerId(String peerId) { _peerId = peerId; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

}
