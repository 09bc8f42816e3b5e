package app.common.lib.util.support;

import java.util.List;
import java.util.Locale;

public abstract class LocalizedMessages {
	
	/**
	 * Load the messages at the given path for the specified locale.
	 *
	 * @param path base path for the resource file
	 * @param locale the locale to load the messages for.
	 */
    public abstract void loadMessages(String path, Locale locale, UserCredentials credentials)
		throws LocaleException;
    
    /**
     * Takes the same path, locale and credentials as loading, and reports failure the same way.
     */
    public abstract void saveMessages(String path, Locale locale, UserCredentials credentials)
	throws LocaleException;
    
    public abstract List<String> listKeys(Locale locale);

}
