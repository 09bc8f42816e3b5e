/*
 * Reports a failed permission check for an operation on an object, either by the target, object id
 * and operation, or by a summary and details message.
 */
package com.common.server.permission;

import com.common.server.ui.validation.ApplicationException;

/**
 * An exception representing a permission error for an operation on a particular object.
 */
public class PermissionException extends ApplicationException {
	
	private Object target;

	private int objectId;
	
	private int operation;

	/**
	 * Records which object and operation were refused; the parent exception is built with its
	 * no-argument constructor, so it gets no summary or details here.
	 */
	public PermissionException(Object target, int objectId, int operation) {
		this.target = target;
		this.objectId = objectId;
		this.operation = operation;
	}

	/**
	 * Builds a message-only exception, leaving the target null and the object id and operation at
	 * zero.
	 */
	public PermissionException(String summary, String details) {
		super(summary,details);
	}

	public Object getTarget() {
		return target;
	}
	public void setTarget(Object target) {
		this.target = target;
	}

	public int getObjectId() {
		return objectId;
	}
	public void setObject(int objectId) {
		this.objectId = objectId;
	}

	public int getOperation() {
		return operation;
	}
	public void setOperation(int operation) {
		this.operation = operation;
	}
}
