/*
 * Page model for the licence list. getHeaders builds the sortable column headers from the page's
 * current sort. getUserMessage turns the error or message a controller set into an escaped,
 * locale-aware UserMessage. The page always has a request, since its only constructor takes one.
 */
package com.torsalor.aquadataserver.ui.pages.admin;

import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.ui.pages.AquaDataPage;
import com.common.server.ui.component.header.SortableHeader;
import com.common.server.ui.html.HtmlUtil;
import com.common.server.ui.message.UserMessage;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/**
 * The licence page: the licences, sorted by the request's "sortBy" and "sortAscending", the
 * outcome of the last licence command, and where the page goes next.
 */
public class ActivationPage extends AquaDataPage {

	/**
	 * Where the page goes next; null until a controller sets it.
	 */
	private String redirectUrl;
	/**
	 * Starts empty, so getLicenses returns an empty list until setLicenses is called.
	 */
	private List<AFLicense> licenses = new ArrayList<AFLicense>();
	private String message;
	private String error;

	public ActivationPage(HttpServletRequest request) {
		super(request);
	}

	@Override
	public String getPageTitle() {
		return "Licenses";
	}

	/**
	 * The headers of the licence table, each linking to the list sorted by its column.
	 */
	public List<SortableHeader> getHeaders() {
		// Every header links back to the licence page with the current sort column and direction.
		String url = "/app/admin/license";
		List<SortableHeader> headers = new ArrayList<SortableHeader>();
		headers.add(new SortableHeader("Company", AFLicense.SORT_COMANY_NAME, url, getSortBy(), isSortAscending()));
		headers.add(new SortableHeader("Key", AFLicense.SORT_LICENSE_KEY, url, getSortBy(), isSortAscending()));
		headers.add(new SortableHeader("Status", AFLicense.SORT_STATUS, url, getSortBy(), isSortAscending()));
		headers.add(new SortableHeader("Units", AFLicense.SORT_UNITS, url, getSortBy(), isSortAscending()));
		headers.add(new SortableHeader("Days left", AFLicense.SORT_DAYS_LEFT, url, getSortBy(), isSortAscending()));
		return headers;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}

	public List<AFLicense> getLicenses() {
		return licenses;
	}

	public void setLicenses(List<AFLicense> licenses) {
		this.licenses = licenses;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The outcome of the last command for the page's message line: the refusal, else its message.
	 */
	public UserMessage getUserMessage() {
		// The error wins when both are set; when neither is set, the result is null.
		if (error != null) {
			// Escaped after the prefix is added, so markup in the text, such as "<b>", reaches the
			// page as literal characters.
			return new UserMessage(UserMessage.Type.ERROR, HtmlUtil.escapeXml("Refused: " + error), getRequest().getLocale());
		}
		if (message != null) {
			return new UserMessage(UserMessage.Type.SUCCESS, HtmlUtil.escapeXml(message), getRequest().getLocale());
		}
		return null;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
