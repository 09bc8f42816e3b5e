/*
 * Read-only view over one AFScheduleTask for a task list. Its getters pass straight through to the
 * wrapped task. sort wraps a whole list and orders it with ScheduleTaskWrapper$TaskComparator,
 * which is built from the page.
 */
package com.torsalor.aquadataserver.core.project;

import com.torsalor.aquadataserver.ui.pages.AquaDataPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A schedule task as a task list shows it.
 */
public class ScheduleTaskWrapper {

	private final AFScheduleTask task;

	public ScheduleTaskWrapper(AFScheduleTask task) {
		this.task = task;
	}

	/**
	 * The tasks wrapped, in the order of the page's "sortBy" and "sortAscending" (by name without).
	 */
	public static List<ScheduleTaskWrapper> sort(List<AFScheduleTask> tasks, AquaDataPage page) {
		// A new list is built, so the caller's task list keeps its order, and an empty input gives
		// an empty list.
		List<ScheduleTaskWrapper> list = new ArrayList<ScheduleTaskWrapper>();
		for (AFScheduleTask task : tasks) {
			list.add(new ScheduleTaskWrapper(task));
		}
		Collections.sort(list, new ScheduleTaskWrapper$TaskComparator(page));
		return list;
	}

	public AFScheduleTask getTask() {
		return task;
	}

	public String getName() {
		return task.getName();
	}

	public String getSchedule() {
		return task.getSchedule();
	}

	/**
	 * Timestamp is a Date, so the stored value is returned as is, null included.
	 */
	public Date getLastRunDate() {
		return task.getLastRunDate();
	}

	public Date getNextRunDate() {
		return task.getNextRunDate();
	}
}
