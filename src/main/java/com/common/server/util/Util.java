/*
 * Static helpers with no state: time zone lookup by offset and query-string building.
 */
package com.common.server.util;

import com.common.server.ui.html.HtmlUtil;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Request and URL helpers of the web layer.
 */
public class Util {

	/**
	 * The id of a time zone whose raw offset is the given number of milliseconds; the custom
	 * "GMT+hh:mm" id where no named zone has it.
	 */
	public static String getTimeZoneFromOffset(int offset, Locale locale) {
		String[] ids = TimeZone.getAvailableIDs(offset);
		if (ids.length > 0) {
			// The first id the runtime lists for that raw offset; daylight saving is not
			// considered.
			return ids[0];
		}
		// Example: -19800000 ms is 330 minutes, so the result is 'GMT-05:30'.
		int minutes = Math.abs(offset) / 60000;
		return String.format(locale, "GMT%c%02d:%02d", offset < 0 ? '-' : '+', minutes / 60, minutes % 60);
	}

	/**
	 * Appends the parameters, encoded, to the url's query string.
	 */
	public static String appendParam(String url, Map<String, String> params) {
		StringBuilder sb = new StringBuilder(url);
		// A '?' is added only when the url has no query yet; separators between parameters are
		// left to HtmlUtil.appendParam.
		if (url.indexOf('?') < 0) {
			sb.append('?');
		}
		for (Map.Entry<String, String> param : params.entrySet()) {
			HtmlUtil.appendParam(sb, param.getKey(), param.getValue());
		}
		return sb.toString();
	}
}
