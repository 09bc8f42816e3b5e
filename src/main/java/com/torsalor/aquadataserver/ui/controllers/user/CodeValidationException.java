/*
 * Validation exception that also records the user controller raising it. Its three constructors
 * forward no argument, a regex with the text to format, or an error key to the matching
 * ValidationException constructor.
 */
package com.torsalor.aquadataserver.ui.controllers.user;

import com.common.server.ui.validation.ValidationException;

class CodeValidationException extends ValidationException {
	final UserController controller;
	
	public CodeValidationException(UserController controller) {
		super();
		this.controller = controller;
	}
	
	public CodeValidationException(UserController controller, String regex, String sequenceToFormat) {
		super(regex, sequenceToFormat);
		this.controller = controller;
	}
	
	public CodeValidationException(UserController controller, String errorKey) {
		super(errorKey);
		this.controller = controller;
	}
}
