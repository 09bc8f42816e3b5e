/*
 * A checked exception in the AFLicenseActivationException hierarchy that adds no state: each of
 * its four constructors passes an optional message and cause straight to the superclass.
 */
package com.torsalor.aquadataserver.core.license;

public class AFLIcenseActivationDeactivationFailedException extends
		AFLicenseActivationException {

	
	public AFLIcenseActivationDeactivationFailedException() {
        super();
    }
	
    public AFLIcenseActivationDeactivationFailedException(
			Throwable throwable) {
		super(throwable);
	}

	public AFLIcenseActivationDeactivationFailedException(String s, Throwable throwable) {
        super(s, throwable);
    }

    public AFLIcenseActivationDeactivationFailedException(String s) {
        super(s);
    }
}
