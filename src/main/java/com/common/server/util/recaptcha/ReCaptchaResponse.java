/*
 * Immutable pair of a validity flag and an error message, both fixed by the constructor and only
 * read afterwards.
 */
package com.common.server.util.recaptcha;

/**
 * The outcome of checking a reCAPTCHA answer: valid, or the error the service gave.
 */
public class ReCaptchaResponse {

	private final boolean valid;
	private final String errorMessage;

	public ReCaptchaResponse(boolean valid, String errorMessage) {
		this.valid = valid;
		this.errorMessage = errorMessage;
	}

	public boolean isValid() {
		return valid;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
