/*
 * Base of every page model. It holds the request it was built from, the application tab, and the
 * sort column and direction that a list page reads from the request.
 */
package com.torsalor.aquadataserver.ui.pages;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.BooleanUtils;

/**
 * The model object of one page: what its view shows. BaseController.createModel puts it into the
 * model under "page", with the application tab it belongs to.
 */
public abstract class AquaDataPage {

	/**
	 * Null for pages built with the no-argument constructor.
	 */
	private HttpServletRequest request;

	private String applicationTab;

	private String sortBy;

	private boolean sortAscending = true;

	public AquaDataPage() {
	}

	/**
	 * A list page sorts by the request's "sortBy" property, ascending unless "sortAscending" is
	 * false.
	 */
	public AquaDataPage(HttpServletRequest request) {
		this.request = request;
		sortBy = request.getParameter("sortBy");
		if (request.getParameter("sortAscending") != null) {
			// BooleanUtils makes "true", "on" or "yes" true and anything else false, so "0" sorts
			// descending.
			sortAscending = BooleanUtils.toBoolean(request.getParameter("sortAscending"));
		}
	}

	public abstract String getPageTitle();

	public HttpServletRequest getRequest() {
		return request;
	}

	public String getSortBy() {
		return sortBy;
	}

	public boolean isSortAscending() {
		return sortAscending;
	}

	public String getApplicationTab() {
		return applicationTab;
	}

	public void setApplicationTab(String applicationTab) {
		this.applicationTab = applicationTab;
	}
}
