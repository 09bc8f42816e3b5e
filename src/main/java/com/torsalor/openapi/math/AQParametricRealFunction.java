/*
 * Evaluates a real function and its gradient at x for a given parameter array.
 */
package com.torsalor.openapi.math;

public interface AQParametricRealFunction {
	public double value(double x, double[] parameters) throws Exception;
	public double[] gradient(double x, double[] parameters) throws Exception;
}
