/*
 * Declares a variation step mapping one Date to another, possibly throwing.
 */
package com.torsalor.openapi.random;

import java.util.Date;

public interface AQRandomDateVariation extends AQRandomVariation {
	
	public Date apply(Date input) throws Exception;

}
