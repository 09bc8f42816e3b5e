/*
 * Only a fixed title; built without a request, so it holds none.
 */
package com.torsalor.aquadataserver.ui.pages;

/**
 * The page a signed-in user first sees.
 */
public class WelcomePage extends AquaDataPage {

	@Override
	public String getPageTitle() {
		return "Welcome";
	}
}
