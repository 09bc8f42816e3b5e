/*
 * Saves the edited user and then assigns the new role list in one transaction, so a failure in
 * role assignment also undoes the user update.
 */
package com.torsalor.aquadataserver.ui.controllers.user;

import com.torsalor.aquadataserver.ApplicationServices;
import com.torsalor.aquadataserver.ui.pages.user.EditUserPage;

import java.util.List;

import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;

class UserEditTransactionCallback implements TransactionCallback {
	final EditUserPage page;
	final List newRoles;
	final UserEditController controller;
	
	UserEditTransactionCallback(UserEditController controller, EditUserPage page, List newRoles) {
		this.controller = controller;
		this.page = page;
		this.newRoles = newRoles;
	}
	
	public Object doInTransaction(TransactionStatus transactionStatus) {
		controller.updateUser(page.getEditUser());
        // Runs after updateUser and reads the user id from the same edited user object.
        ApplicationServices.getPermissionManager().assignRoles("<SYSTEM_LEVEL>", page.getEditUser().getUserId(), newRoles);
        
        return null;
	}
}
