/*
 * Maps a row of system_files holding a whole file as a byte array, read and written through
 * BinaryBlobType, with size, timestamps and the users who created and last updated it. Creator and
 * updater are fetched in the same query by join, and a user id with no matching row reads as null
 * instead of failing. The remaining helpers give display forms: the reference passed through
 * Encoder.encode, a readable size, and whether an id has been assigned yet.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.core.user.AFUser;
import com.common.server.ui.html.Encoder;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.Type;

@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "system_files")
public class AFSystemFile {

	@Id
	@Column(name = "id")
	private String id;

	@Column(name = "reference")
	private String reference;

	/**
	 * Starts as an empty array, so a new object returns zero bytes rather than null until
	 * setFileBytes replaces it.
	 */
	@Column(name = "file_content")
	@Type(type="com.torsalor.aquadataserver.core.project.BinaryBlobType")
	private byte[] fileBytes = new byte[0];

	@Column(name = "created_date")
	private Timestamp createdDate;

	@Column(name = "updated_date")
	private Timestamp updatedDate;

	/**
	 * Stored separately from fileBytes; setFileBytes does not update it, so callers must keep the
	 * two in step.
	 */
	@Column(name = "file_size")
	private long fileSize;

	/**
	 * A creator_id with no user row gives null here instead of an exception.
	 */
	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "creator_id", insertable = true, updatable = true)
	private AFUser creator;

	@OneToOne
	@Fetch(FetchMode.JOIN)
	@NotFound(action = NotFoundAction.IGNORE)
	@JoinColumn(name = "updater_id", insertable = true, updatable = true)
	private AFUser updater;

	public String getReferenceEncoded() {
		return Encoder.encode(getReference());
	}

	/**
	 * True when the id is null or "", i.e. the row has not been assigned its key yet.
	 */
	public Boolean isNew() {
		return StringUtils.isEmpty(this.getId());
	}

	/**
	 * Formats fileSize with Commons IO, rounding down to whole units: 2048 gives "2 KB" and 1500
	 * gives "1 KB".
	 */
	public String getDisplayFileSize() {
		return FileUtils.byteCountToDisplaySize(this.getFileSize());
	}

	public String getId() {
		return id;
	}

	public byte[] getFileBytes() {
		return fileBytes;
	}

	public Timestamp getCreatedDate() {
		return createdDate;
	}

	public Timestamp getUpdatedDate() {
		return updatedDate;
	}

	public AFUser getCreator() {
		return creator;
	}

	public long getFileSize() {
		return fileSize;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setFileBytes(byte[] fileBytes) {
		this.fileBytes = fileBytes;
	}

	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	public void setUpdatedDate(Timestamp updatedDate) {
		this.updatedDate = updatedDate;
	}

	public void setCreator(AFUser creator) {
		this.creator = creator;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public AFUser getUpdater() {
		return updater;
	}

	public void setUpdater(AFUser updater) {
		this.updater = updater;
	}

}
