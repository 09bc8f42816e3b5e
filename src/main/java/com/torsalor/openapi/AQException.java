/*
 * Checked exception subclass declaring nothing beyond what Exception provides.
 */
package com.torsalor.openapi;

public class AQException extends Exception {
}
