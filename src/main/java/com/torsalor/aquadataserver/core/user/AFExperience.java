/*
 * Hibernate entity for one work-experience row of a user's profile, tied to the user by a plain id
 * string, with a company, a title, a current flag and start and end dates. The flag and the end
 * date are stored independently, and nothing here keeps them consistent.
 */
package com.torsalor.aquadataserver.core.user;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * A work experience entry of a user's profile; a current one has no end date.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "user_experiences")
public class AFExperience {

	@Id
	@Column(name = "experience_id")
	private String _experienceId;
	@Column(name = "user_id")
	private String _userId;
	@Column(name = "company")
	private String _company;
	@Column(name = "title")
	private String _title;
	/**
	 * A primitive boolean, so it is false until setCurrent(true) is called.
	 */
	@Column(name = "is_current")
	private boolean _current;
	@Column(name = "start_date")
	private Timestamp _startDate;
	/**
	 * Setting current to true does not clear this date.
	 */
	@Column(name = "end_date")
	private Timestamp _endDate;

	public String getExperienceId() { return _experienceId; }
	public void setExperienceId(String experienceId) { _experienceId = experienceId; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }

	public String getCompany() { return _company; }
	public void setCompany(String company) { _company = company; }

	public String getTitle() { return _title; }
	public void setTitle(String title) { _title = title; }

	public boolean getCurrent() { return _current; }
	public void setCurrent(boolean current) { _current = current; }

	public Timestamp getStartDate() { return _startDate; }
	public void setStartDate(Timestamp startDate) { _startDate = startDate; }

	public Timestamp getEndDate() { return _endDate; }
	public void setEndDate(Timestamp endDate) { _endDate = endDate; }
}
