/*
 * Hibernate entity for one schedule_tasks row: which user's script, in which project, runs on
 * which schedule, with its status and its last and next run times. Besides the mapping, it holds a
 * static table that turns public sort keys into entity field names for building ordered queries.
 * ScheduleTaskWrapper wraps these tasks for the task lists. Optimistic locking is off, so
 * concurrent updates get no version check.
 */
package com.torsalor.aquadataserver.core.project;

import java.sql.Timestamp;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * A scheduled run of a script in a project.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "schedule_tasks")
public class AFScheduleTask {

	/** Maps public sort keys to entity field names; unknown keys give null. */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();
	static {
		// Values are Java field names with their underscore, not column names: "lastrun" gives
		// "_lastRunDate" while the column is last_run_date. Renaming a field without updating its
		// entry breaks ordering by that key.
		sortMap.put("name", "_name");
		sortMap.put("status", "_status");
		sortMap.put("lastrun", "_lastRunDate");
		sortMap.put("nextrun", "_nextRunDate");
		sortMap.put("created", "_createdDate");
		sortMap.put("updated", "_updatedDate");
	}

	/**
	 * This is a plain HashMap lookup with case-sensitive keys, so "Name" or a null key gives null,
	 * and callers must handle null as a missing field.
	 */
	public static String getSortByField(String sortKey) {
		return sortMap.get(sortKey);
	}

	@Id
	@Column(name = "task_id")
	private String _taskId;
	@Column(name = "project_id")
	private String _projectId;
	@Column(name = "user_id")
	private String _userId;
	@Column(name = "name")
	private String _name;
	@Column(name = "script_id")
	private String _scriptId;
	/**
	 * The schedule is stored as free text. Nothing here parses it or derives nextRunDate from it;
	 * that date is set only through its own setter.
	 */
	@Column(name = "schedule")
	private String _schedule;
	/**
	 * A plain int; this class defines no status codes.
	 */
	@Column(name = "status")
	private int _status;
	@Column(name = "last_run_date")
	private Timestamp _lastRunDate;
	@Column(name = "next_run_date")
	private Timestamp _nextRunDate;
	@Column(name = "created_date")
	private Timestamp _createdDate;
	@Column(name = "updated_date")
	private Timestamp _updatedDate;

	public String getTaskId() { return _taskId; }
	public void setTaskId(String taskId) { _taskId = taskId; }

	public String getProjectId() { return _projectId; }
	public void setProjectId(String projectId) { _projectId = projectId; }

	public String getUserId() { return _userId; }
	public void setUserId(String userId) { _userId = userId; }

	public String getName() { return _name; }
	public void setName(String name) { _name = name; }

	public String getScriptId() { return _scriptId; }
	public void setScriptId(String scriptId) { _scriptId = scriptId; }

	public String getSchedule() { return _schedule; }
	public void setSchedule(String schedule) { _schedule = schedule; }

	public int getStatus() { return _status; }
	public void setStatus(int status) { _status = status; }

	public Timestamp getLastRunDate() { return _lastRunDate; }
	public void setLastRunDate(Timestamp lastRunDate) { _lastRunDate = lastRunDate; }

	public Timestamp getNextRunDate() { return _nextRunDate; }
	public void setNextRunDate(Timestamp nextRunDate) { _nextRunDate = nextRunDate; }

	public Timestamp getCreatedDate() { return _createdDate; }
	public void setCreatedDate(Timestamp createdDate) { _createdDate = createdDate; }

	public Timestamp getUpdatedDate() { return _updatedDate; }
	public void setUpdatedDate(Timestamp updatedDate) { _updatedDate = updatedDate; }

}
