package app.common.lib.util.support;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * MessageTemplate provides a means to produce
 * concatenated messages in a language-neutral way.
 * 
 * @see MessageFormat
 * 
 */
public class MessageTemplate extends MessageFormat {

	/**
	 * Single quotes escape pattern text, so a literal quote must be written as two.
	 */
	public MessageTemplate(String pattern) {
		super(pattern);
	}

	public MessageTemplate(String pattern, Locale locale) {
		super(pattern, locale);
	}

}
