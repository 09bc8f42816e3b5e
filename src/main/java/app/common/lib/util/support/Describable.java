/*
 * Supplies a description, optionally for a locale, and accepts user credential items with or
 * without a locale; both add methods can throw FormatException.
 */
package app.common.lib.util.support;

import java.util.Locale;

public interface Describable {
    String getDescription(final Locale p0);

    String getDescription();

    void addItem(final UserCredentials p0) throws FormatException;

    void addItemLocalized(final UserCredentials p0, final Locale p1) throws FormatException;
}
