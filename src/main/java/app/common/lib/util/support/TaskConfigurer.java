/*
 * Prepares an Ant Task to run outside a build file by giving it a fresh initialised Project, an
 * empty owning Target, and its type and name.
 */
package app.common.lib.util.support;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Target;
import org.apache.tools.ant.Task;

public class TaskConfigurer {

	public static void configureTask(Task task, String taskType, String taskName) {

		Project project = new Project();
		task.setProject(project);
		// init loads Ant's default properties and its built-in task and type definitions.
		project.init();
		Target target = new Target();

		task.setOwningTarget(target);
		task.setTaskType(taskType);
		task.setTaskName(taskName);

	}

}
