package com.torsalor.aquadataserver.ui.pages;

import javax.servlet.http.HttpServletRequest;

/**
 * The model object of one page: what its view shows. BaseController.createModel puts it into the
 * model under "page", with the application tab it belongs to.
 */
public abstract class AquaDataPage {

	private HttpServletRequest request;

	private String applicationTab;

	public AquaDataPage() {
	}

	public AquaDataPage(HttpServletRequest request) {
		this.request = request;
	}

	public abstract String getPageTitle();

	public HttpServletRequest getRequest() {
		return request;
	}

	public String getApplicationTab() {
		return applicationTab;
	}

	public void setApplicationTab(String applicationTab) {
		this.applicationTab = applicationTab;
	}
}
