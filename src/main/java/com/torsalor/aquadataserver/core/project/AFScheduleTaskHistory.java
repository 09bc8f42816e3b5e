/*
 * Hibernate entity for one row of schedule_task_history, recording one run of a task with a status
 * code, a message and start and end times. The task is referenced only by its id string, not by a
 * mapped relation, so nothing here loads the task or cascades changes to or from it.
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
 * One run of a scheduled task and its result.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "schedule_task_history")
public class AFScheduleTaskHistory {

	/** Maps public sort keys to entity field names; unknown keys give null. */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();
	static {
		// Only status, start and end can be sorted on. The values are entity field names such as
		// "_startDate" for criteria ordering, and any other key gives null.
		sortMap.put("status", "_status");
		sortMap.put("start", "_startDate");
		sortMap.put("end", "_endDate");
	}

	public static String getSortByField(String sortKey) {
		return sortMap.get(sortKey);
	}

	@Id
	@Column(name = "history_id")
	private String _historyId;
	@Column(name = "task_id")
	private String _taskId;
	@Column(name = "status")
	private int _status;
	@Column(name = "message")
	private String _message;
	@Column(name = "start_date")
	private Timestamp _startDate;
	/**
	 * Nothing here checks that the end date falls after the start date.
	 */
	@Column(name = "end_date")
	private Timestamp _endDate;

	public String getHistoryId() { return _historyId; }
	public void setHistoryId(String historyId) { _historyId = historyId; }

	public String getTaskId() { return _taskId; }
	public void setTaskId(String taskId) { _taskId = taskId; }

	public int getStatus() { return _status; }
	public void setStatus(int status) { _status = status; }

	public String getMessage() { return _message; }
	public void setMessage(String message) { _message = message; }

	public Timestamp getStartDate() { return _startDate; }
	public void setStartDate(Timestamp startDate) { _startDate = startDate; }

	public Timestamp getEndDate() { return _endDate; }
	public void setEndDate(Timestamp endDate) { _endDate = endDate; }

}
