package com.common.server.util.recaptcha;

/** 
 * An exception that occurs in interfacing with the ReCaptcha service.
 */
public class ReCaptchaException 
    extends RuntimeException 
{  
	/**
	 * Fixed so serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = -3975163868467332777L;

	/**
     * Creates a new instance of a ReCaptchaException
     * @param message the error message for this exception
     */
    public ReCaptchaException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public ReCaptchaException(String message, Throwable cause) 
    {
        super(message, cause);
    }

} // end class ReCaptchaException
