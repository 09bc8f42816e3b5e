/*
 * Deletes a script together with its schedule tasks in one transaction, passing the controller's
 * current user to the script deletion.
 */
package com.torsalor.aquadataserver.ui.controllers.script;

import com.torsalor.aquadataserver.core.manager.ScheduleTaskManager;
import com.torsalor.aquadataserver.core.manager.ScriptDataManager;
import com.torsalor.aquadataserver.core.project.AFAquaScript;
import com.torsalor.aquadataserver.core.project.AFScheduleTask;

import java.util.List;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class AquaScriptEditTransactionCallback implements TransactionCallback {
	final List taskList;
	final AFAquaScript script;
	final AquaScriptEditController controller;
	
	AquaScriptEditTransactionCallback(AquaScriptEditController controller, List taskList, AFAquaScript script) {
		this.controller = controller;
		this.taskList = taskList;
		this.script = script;
	}
	
	public Object doInTransaction(TransactionStatus transactionStatus) {
		// The raw list is cast per element, so a non-task entry throws ClassCastException. An
		// empty list deletes only the script.
		for (AFScheduleTask task : (List<AFScheduleTask>) taskList) {
			ScheduleTaskManager.deleteScheduleTask(task);
		}
		// Runs after all task deletions; a runtime exception here or in the loop rolls back the
		// tasks already removed.
		ScriptDataManager.deleteScript(controller.getUser(), script);
		
		return null;
	}
}
