/*
 * Static access to scheduled tasks and their run history. deleteScheduleTask calls the DAO's
 * delete directly. Every other method wraps its arguments in a named callback, runs it through the
 * DAO from ApplicationServices and returns the result unchanged. Nothing is held between calls.
 * createScheduleTaskCriteria gives callers an unfiltered criteria over AFScheduleTask in their own
 * session.
 */
package com.torsalor.aquadataserver.core.manager;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.core.project.AFScheduleTask;
import com.torsalor.aquadataserver.core.project.AFScheduleTaskHistory;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Session;

/**
 * Schedule tasks and their run history.
 */
public class ScheduleTaskManager {

	static Criteria createScheduleTaskCriteria(Session session) {
		return session.createCriteria(AFScheduleTask.class);
	}

	public static void deleteScheduleTask(AFScheduleTask task) {
		ApplicationServices.getDao().delete(task);
	}

	public static List<AFScheduleTask> listAllTasks() {
		return ApplicationServices.getDao().execute(new AllScheduleTasksWithFetch());
	}

	/**
	 * Without arguments the count comes from CountScheduleTasks. The overload below narrows it by
	 * status and user through CountScheduleTasksByUser.
	 */
	public static Integer countTasks() {
		return ApplicationServices.getDao().execute(new CountScheduleTasks());
	}

	public static Integer countTasks(String status, AFUser user) {
		return ApplicationServices.getDao().execute(new CountScheduleTasksByUser(status, user));
	}

	/**
	 * History counts come back as a Long, unlike the Integer task counts.
	 */
	public static Long countHistory(String taskKey) {
		return ApplicationServices.getDao().execute(new CountTaskHistoryByKey(taskKey));
	}

	public static AFScheduleTask getTask(String taskKey) {
		return ApplicationServices.getDao().execute(new FirstScheduleTaskByKey(taskKey));
	}

	public static AFScheduleTask findTask(String name, String status) {
		return ApplicationServices.getDao().execute(new FirstScheduleTaskByNameAndStatus(name, status));
	}

	/**
	 * The page size and page index are passed through unchanged, and the sort field and direction
	 * reach the callback as given.
	 */
	public static List<AFScheduleTask> listTasks(int pageSize, int pageIndex, AFUser user, String status, String sortField, boolean ascending) {
		return ApplicationServices.getDao().execute(new PagedScheduleTasksByUser(pageSize, pageIndex, user, status, sortField, ascending));
	}

	public static List<AFScheduleTaskHistory> listHistory(int pageSize, int pageIndex, String taskKey, String sortField, boolean ascending) {
		return ApplicationServices.getDao().execute(new PagedTaskHistory(pageSize, pageIndex, taskKey, sortField, ascending));
	}

	public static List<AFScheduleTask> listTasksByKey(String key) {
		return ApplicationServices.getDao().execute(new ScheduleTasksByKey(key));
	}

	public static List<AFScheduleTask> listTasks(String status, String sortField, boolean ascending) {
		return ApplicationServices.getDao().execute(new ScheduleTasksByStatusAndSort(status, sortField, ascending));
	}

	/**
	 * The four keys reach StatusUpdateCallback in this order, as do the four keys of
	 * updateTimestamps. Swapping two String arguments still compiles but changes what is updated.
	 */
	public static void updateStatus(String jobInstanceKey, String stepInstanceKey, String stepScriptKey, String jobScriptKey) {
		ApplicationServices.getDao().execute(new StatusUpdateCallback(jobInstanceKey, stepInstanceKey, stepScriptKey, jobScriptKey));
	}

	public static void updateTimestamps(String taskKey, String stateKey, String categoryKey, String ownerKey) {
		ApplicationServices.getDao().execute(new UpdateTaskTimestamps(taskKey, stateKey, categoryKey, ownerKey));
	}
}
