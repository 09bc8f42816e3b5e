package com.torsalor.aquadataserver.core.license;

/**
 * This exception is thrown to indicate that the information provided for the
 * activation or deactivation of a license is invalid.
 */
public class AFLicenseActivationInvalidInfoException extends
    AFLicenseActivationException {

  /**
   * Creates a simple exception.
   */
  public AFLicenseActivationInvalidInfoException() {
    super();
  }

  /**
   * Create an exception with a specified message and a cause.
   * 
   * @param s
   *          description of the cause
   * @param throwable
   *          the exception that caused this exception
   */
  public AFLicenseActivationInvalidInfoException(String s, Throwable throwable) {
    super(s, throwable);
  }

  /**
   * Create an exception with a specified message.
   * 
   * @param s
   *          description of the exception
   */
  public AFLicenseActivationInvalidInfoException(String s) {
    super(s);
  }

  /**
   * Create an exception initiated by another exception.
   * 
   * @param throwable
   *          the exception that caused this exception
   */
  public AFLicenseActivationInvalidInfoException(Throwable throwable) {
    super(throwable);
  }
}
