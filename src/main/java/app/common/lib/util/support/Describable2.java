package app.common.lib.util.support;

import java.util.Locale;

/**
 * configure is the only member that declares a checked exception, LocaleException.
 */
public interface Describable2 {

	/**
	 * Configures this object with the given credentials, description
	 * and locale.
	 */
	void configure(UserCredentials credential, String descript,
		Locale locale) throws LocaleException;

	/**
	 * Returns the description.
	 */
	public String getDescription();

	/**
	 * Returns the description for the given locale.
	 */
	public String getDescription(Locale locale);

}
