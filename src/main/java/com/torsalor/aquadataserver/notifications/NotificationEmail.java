/*
 * Describes an email notification: its locale, sender and recipient users, From and Reply-To
 * header strings, subject, and plain-text and HTML bodies.
 */
package com.torsalor.aquadataserver.notifications;

import com.torsalor.aquadataserver.core.user.AFUser;

import java.util.Locale;

public interface NotificationEmail {
	
	Locale getLocale();
	
	AFUser getSender();
	
	AFUser getRecipient();
	
	String getSenderFromString();
	
	String getReplyToString();
	
	String getSubject();
	
	String getText();
	
	String getHtml();

}
