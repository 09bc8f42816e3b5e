/*
 * Declares a variation step mapping one Number to another, possibly throwing.
 */
package com.torsalor.openapi.random;

public interface AQRandomNumberVariation extends AQRandomVariation {
	
	public Number apply(Number input) throws Exception;

}
