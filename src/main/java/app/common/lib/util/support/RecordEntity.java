/*
 * JPA entity mapping each field to one column of the records table, with a plain getter and setter
 * per field and no logic of its own.
 */
package app.common.lib.util.support;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A stored record: a named value with the time it was recorded.
 */
@Entity
@Table(name = "records")
public class RecordEntity {

	/**
	 * Primary key held as a String; no generation strategy is declared, so the caller must set it
	 * through setRecordId before the entity is persisted.
	 */
	@Id
	@Column(name = "record_id")
	private String recordId;

	@Column(name = "name")
	private String name;

	@Column(name = "value")
	private String value;

	@Column(name = "created_date")
	private Timestamp createdDate;

	public String getRecordId() { return recordId; }
	public void setRecordId(String recordId) { this.recordId = recordId; }

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }

	public String getValue() { return value; }
	public void setValue(String value) { this.value = value; }

	public Timestamp getCreatedDate() { return createdDate; }
	public void setCreatedDate(Timestamp createdDate) { this.createdDate = createdDate; }
}
