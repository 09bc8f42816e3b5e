package com.torsalor.aquadataserver.core.user;

import java.sql.Timestamp;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * A named value that a user keeps on the server.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "secure_key_values")
public class AFSecureKeyValuePair {

	/** Maps public sort keys to entity field names; unknown keys give null. */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();
	static {
		sortMap.put("name", "_name");
		sortMap.put("created", "_createdDate");
		sortMap.put("updated", "_updatedDate");
	}

	public static String getSortPropety(String sortKey) {
		return sortMap.get(sortKey);
	}

	@Id
	@Column(name = "pair_id")
	private String _pairId;
	@Column(name = "owner_id")
	private String _ownerId;
	@Column(name = "name")
	private String _name;
	@Column(name = "value")
	private String _value;
	@Column(name = "created_date")
	private Timestamp _createdDate;
	@Column(name = "updated_date")
	private Timestamp _updatedDate;

	public String getPairId() { return _pairId; }
	public void setPairId(String pairId) { _pairId = pairId; }

	public String getOwnerId() { return _ownerId; }
	public void setOwnerId(String ownerId) { _ownerId = ownerId; }

	public String getName() { return _name; }
	public void setName(String name) { _name = name; }

	public String getValue() { return _value; }
	public void setValue(String value) { _value = value; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

	public Timestamp getUpdatedDate() { return _updatedDate; }
	public void setUpdatedDate(Timestamp updatedDate) { _updatedDate = updatedDate; }

}
