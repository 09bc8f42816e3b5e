package com.torsalor.aquadataserver.core.license;

/**
 * This exception indicates that the activation process was not successfully
 * completed.
 */
public class AFLicenseActivationFailedException extends
		AFLicenseActivationException {

	/**
	 * Creates a simple exception.
	 */
    public AFLicenseActivationFailedException() {
        super();
    }

    /**
     * Create an exception with a specified message and a causing exception.
     * @param s description of the exception
     * @param throwable the exception that caused this exception
     */
    public AFLicenseActivationFailedException(String s, Throwable throwable) {
        super(s, throwable);
    }

    /**
     * Create an exception with a specified message.
     * @param s description of the exception 
     */
    public AFLicenseActivationFailedException(String s) {
        super(s);
    }
    
    /**
     * Create an exception initiated by an another exception.
     * @param throwable the exception that initiated this exception
     */
	public AFLicenseActivationFailedException(
			Throwable throwable) {
		super(throwable);
	}
	

}
