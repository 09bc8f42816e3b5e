/*
 * DateFormatSymbols subclass built for a given locale, or for the default format locale when none
 * is given.
 */
package app.common.lib.util.support;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class LocalizedDateSymbols extends DateFormatSymbols {
    public LocalizedDateSymbols(final Locale locale) {
        super(locale);
    }

    public LocalizedDateSymbols() {
    }
}
