/*
 * SimpleDateFormat subclass whose constructors pass straight to the superclass, so it formats and
 * parses exactly as SimpleDateFormat does.
 */
package app.common.lib.util.support;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CustomDateFormat extends SimpleDateFormat {

	/**
	 * With no pattern, the default pattern and the default locale's symbols apply.
	 */
	public CustomDateFormat() {
		super();
	}

	public CustomDateFormat(String pattern) {
		super(pattern);
	}

	public CustomDateFormat(String pattern, DateFormatSymbols formatData) {
		super(pattern, formatData);
	}

	public CustomDateFormat(String pattern, Locale loc) {
		super(pattern, loc);
	}

}
