package com.common.server.ui.controller;

import com.common.server.ui.validation.ApplicationException;

/**
 * Controllers that have customizable actions implement this interface to allow the controller to apply permission checks on a
 * per action basis.
 */
public interface PermissionController {
	/** Check permissions on the items associated to this controller. Throw ApplicationException if not permitted
	 * to perform specified action for the current user. 
	 * @param objectId The Object being accessed 
	 * @param operationId The operation that the requesting party wants to perform on the object
	 * @throws ApplicationException If the current user may not perform the given operation on the given object
	 * 
	 */
	public void checkPermissions(int objectId, int operationId) throws ApplicationException;
}
