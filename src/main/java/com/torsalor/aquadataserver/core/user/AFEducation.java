/*
 * Hibernate entity for one education row of a user's profile, tied to the user by a plain user id
 * string. School and degree are free text, and the start and end dates are stored as given, with
 * no check on their order.
 */
package com.torsalor.aquadataserver.core.user;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * An education entry of a user's profile.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "user_educations")
public class AFEducation {

	/**
	 * The id is assigned rather than generated, so callers must set it before saving.
	 */
	@Id
	@Column(name = "education_id")
	private String _educationId;
	@Column(name = "user_id")
	private String _userId;
	@Column(name = "school")
	private String _school;
	@Column(name = "degree")
	private String _degree;
	/**
	 * Timestamps carry a time of day, and nothing here trims them to whole dates.
	 */
	@Column(name = "start_date")
	private Timestamp _startDate;
	@Column(name = "end_date")
	private Timestamp _endDate;

	public String getEducationId() { return _educationId; }
	public void setEducationId(String educationId) { _educationId = educationId; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }

	public String getSchool() { return _school; }
	public void setSchool(String school) { _school = school; }

	public String getDegree() { return _degree; }
	public void setDegree(String degree) { _degree = degree; }

	public Timestamp getStartDate() { return _startDate; }
	public void setStartDate(Timestamp startDate) { _startDate = startDate; }

	public Timestamp getEndDate() { return _endDate; }
	public void setEndDate(Timestamp endDate) { _endDate = endDate; }
}
