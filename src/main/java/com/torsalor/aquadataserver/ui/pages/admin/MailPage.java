/*
 * Reads the SMTP host and port from JVM system properties on every call; each is null when its
 * property is not set.
 */
package com.torsalor.aquadataserver.ui.pages.admin;

import com.torsalor.aquadataserver.ui.pages.AquaDataPage;

/**
 * The mail system part of the admin status page: the JavaMail settings of this JVM.
 */
public class MailPage extends AquaDataPage {

	@Override
	public String getPageTitle() {
		return "Mail";
	}

	public String getSmtpHost() {
		return System.getProperty("mail.smtp.host");
	}

	public String getSmtpPort() {
		return System.getProperty("mail.smtp.port");
	}
}
