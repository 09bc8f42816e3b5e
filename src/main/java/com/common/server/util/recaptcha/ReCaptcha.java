package com.common.server.util.recaptcha;

import java.util.Properties;

/**
 * A interface to support reCaptcha API.
 */
public interface ReCaptcha 
{
	// the keys used to look up reCaptcha settings in properties
	public static final String PUBLIC_KEY_KEY  	= "recaptcha.public.key";
	/**
	 * Property name under which the private key is looked up; it is a lookup key, not the key
	 * itself.
	 */
	public static final String PRIVATE_KEY_KEY = "recaptcha.private.key";
	/**
	 * Property names for the server settings; the values come from the properties, not from these
	 * constants.
	 */
	public static final String SERVER_KEY = "recaptcha.server";
	public static final String VERIFY_SERVER_KEY = "recaptcha.verify.server";

	/**
	 * Property names for keys stored in encrypted form, alongside the plain key names above.
	 */
	public static final String PUBLIC_KEY_ENCRYPTED_KEY = "recaptcha.public.key.encrypted";
	public static final String PRIVATE_KEY_ENCRYPTED_KEY = "recaptcha.private.key.encrypted";

	/**
	 * Generates the HTML that shows the captcha.
	 *    
	 * @param errorMessage an error message to display if the user incorrectly
	 * entered the previous CAPTCHA response. null, if no message should be displayed
	 * 
     * @param options properties that specify how this recaptcha should look and behave
     *
	 * @return an HTML string showing the captcha.
	 */
	public String createRecaptchaHtml(String errorMessage, Properties options);
	
	/**
	 * Generates the HTML that shows the captcha.
	 * 
	 * @return an HTML string showing the captcha.
	 */
	public String createRecaptchaHtml(String errorMessage, String theme,
			Integer tabIndex);

	/**
	 * Checks the answer to the CAPTCHA.
	 * 
	 * @return a ReCaptchaResponse that is valid if the user correctly solved the CAPTCHA.
	 */
	public ReCaptchaResponse checkAnswer(String remoteHost, String challenge, String response);
}
