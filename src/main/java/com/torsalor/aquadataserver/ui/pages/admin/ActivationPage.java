package com.torsalor.aquadataserver.ui.pages.admin;

import com.torsalor.aquadataserver.core.license.AFLicense;
import com.torsalor.aquadataserver.ui.pages.AquaDataPage;
import com.common.server.ui.component.header.SortableHeader;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.BooleanUtils;

/**
 * The licence page: the licences, sorted by the request's "sortBy" and "sortAscending", the
 * outcome of the last licence command, and where the page goes next.
 */
public class ActivationPage extends AquaDataPage {

	private String sortBy;
	private boolean sortAscending = true;
	private String redirectUrl;
	private List<AFLicense> licenses = new ArrayList<AFLicense>();
	private String message;
	private String error;

	public ActivationPage(HttpServletRequest request) {
		super(request);
		sortBy = request.getParameter("sortBy");
		if (request.getParameter("sortAscending") != null) {
			sortAscending = BooleanUtils.toBoolean(request.getParameter("sortAscending"));
		}
	}

	@Override
	public String getPageTitle() {
		return "Licenses";
	}

	public String getSortBy() {
		return sortBy;
	}

	public boolean isSortAscending() {
		return sortAscending;
	}

	/**
	 * The headers of the licence table, each linking to the list sorted by its column.
	 */
	public List<SortableHeader> getHeaders() {
		String url = "/app/admin/license";
		List<SortableHeader> headers = new ArrayList<SortableHeader>();
		headers.add(new SortableHeader("Company", AFLicense.SORT_COMANY_NAME, url, sortBy, sortAscending));
		headers.add(new SortableHeader("Key", AFLicense.SORT_LICENSE_KEY, url, sortBy, sortAscending));
		headers.add(new SortableHeader("Status", AFLicense.SORT_STATUS, url, sortBy, sortAscending));
		headers.add(new SortableHeader("Units", AFLicense.SORT_UNITS, url, sortBy, sortAscending));
		headers.add(new SortableHeader("Days left", AFLicense.SORT_DAYS_LEFT, url, sortBy, sortAscending));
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

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}
}
