/*
 * Renders a column header as an HTML link followed by a direction image. The constructor fixes one
 * of three sort states by comparing the column's property with the current sort property; getHtml
 * turns that state into the link parameters and picks the image.
 */
package com.common.server.ui.component.header;

import com.common.server.ui.html.HtmlUtil;
import com.common.server.ui.image.AquaImages;

/**
 * A table column header that links to the same list sorted by its property, showing the image of
 * its current sort direction.
 */
public class SortableHeader {

	private final String label;
	private final String property;
	private final String url;
	private final SortableHeader$SortType sortType;

	/**
	 * @param sortBy the property the list is sorted by now
	 */
	public SortableHeader(String label, String property, String url, String sortBy, boolean ascending) {
		this.label = label;
		this.property = property;
		this.url = url;
		// equals is called on property, so it must not be null; a null sortBy simply leaves the
		// column unsorted.
		if (!property.equals(sortBy)) {
			sortType = SortableHeader$SortType.Unsorted;
		} else {
			sortType = ascending ? SortableHeader$SortType.SortAscending : SortableHeader$SortType.SortDescending;
		}
	}

	public SortableHeader$SortType getSortType() {
		return sortType;
	}

	public String getHtml() {
		// A second click on the sorted column turns the direction round.
		StringBuilder params = new StringBuilder();
		HtmlUtil.appendParam(params, "sortBy", property);
		// An unsorted or descending column links with sortAscending=true; only the ascending
		// column links with false.
		HtmlUtil.appendParam(params, "sortAscending", sortType != SortableHeader$SortType.SortAscending);
		String image = sortType == SortableHeader$SortType.SortAscending ? AquaImages.ASCENDING
				: sortType == SortableHeader$SortType.SortDescending ? AquaImages.DESCENDING : AquaImages.SORTPLACEHOLDER;
		// Both the whole href and the label are XML-escaped before being embedded.
		return "<a href=\"" + HtmlUtil.escapeXml(url + "?" + params) + "\">" + HtmlUtil.escapeXml(label) + "</a>" + AquaImages.buildTag(image);
	}
}
