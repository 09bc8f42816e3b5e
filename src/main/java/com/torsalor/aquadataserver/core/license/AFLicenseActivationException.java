package com.torsalor.aquadataserver.core.license;

/**
 * This exception is thrown to indicate a problem during activation or
 * deactivation of a license.
 */
public class AFLicenseActivationException extends Exception {

  /**
   * Creates a simple exception.
   */
  public AFLicenseActivationException() {
    super();
  }

  /**
   * Create an exception with a specified message and a cause.
   * 
   * @param s
   *          description of the cause
   * @param throwable
   *          the exception that initiated this exception
   */
  public AFLicenseActivationException(String s, Throwable throwable) {
    super(s, throwable);
  }

  /**
   * Create an exception with a specified message.
   * 
   * @param s
   *          description of the exception
   */
  public AFLicenseActivationException(String s) {
    super(s);
  }

  /**
   * Create an exception initiated by the throwable.
   * 
   * @param throwable
   *          the exception that caused this exception
   */
  public AFLicenseActivationException(Throwable throwable) {
    super(throwable);
  }
}
