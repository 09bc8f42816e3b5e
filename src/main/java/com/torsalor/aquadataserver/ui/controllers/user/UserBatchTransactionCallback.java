/*
 * Deletes a batch of users in one transaction, passing the controller's current user as the one
 * doing the deletion.
 */
package com.torsalor.aquadataserver.ui.controllers.user;

import com.torsalor.aquadataserver.core.manager.UserManager;
import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.List;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class UserBatchTransactionCallback implements TransactionCallback<Object> {
	final List	   	 userList;
	final UserController controller;
	
	UserBatchTransactionCallback(UserController controller, List userList) {
		this.controller = controller;
		this.userList = userList;
	}
	
	public Object doInTransaction(TransactionStatus status) {
		for (AFUser user : (List<AFUser>) userList) {
			// If any deletion throws a runtime exception, the whole batch rolls back, including
			// users deleted earlier in the loop.
			UserManager.deleteUser(user, controller.getUser());
		}
		
		return null;
	}
}
