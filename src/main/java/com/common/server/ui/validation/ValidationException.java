/*
 * Adds only constructors, each passing its arguments unchanged to ApplicationException.
 */
package com.common.server.ui.validation;

/**
 * A value entered by the user did not pass a check.
 */
public class ValidationException extends ApplicationException {

	private static final long serialVersionUID = 1L;

	public ValidationException() {
		super();
	}

	public ValidationException(String errorKey) {
		super(errorKey);
	}

	public ValidationException(String regex, String sequenceToFormat) {
		super(regex, sequenceToFormat);
	}
}
