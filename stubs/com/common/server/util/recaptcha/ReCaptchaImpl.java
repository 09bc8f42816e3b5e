// Stand-in for the reCAPTCHA client, which talks to an outside service that is not reached from
// here: it fails closed, every answer is refused.
package com.common.server.util.recaptcha;

import java.util.Properties;

public class ReCaptchaImpl implements ReCaptcha {

	public String createRecaptchaHtml(String errorMessage, Properties options) {
		return "<p>The reCAPTCHA service is not reachable.</p>";
	}

	public String createRecaptchaHtml(String errorMessage, String theme, Integer tabIndex) {
		return createRecaptchaHtml(errorMessage, (Properties) null);
	}

	public ReCaptchaResponse checkAnswer(String remoteHost, String challenge, String response) {
		return new ReCaptchaResponse(false, "recaptcha-not-reachable");
	}
}
