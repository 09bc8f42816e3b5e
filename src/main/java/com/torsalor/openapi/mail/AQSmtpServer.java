/*
 * Holds SMTP settings for host, port, SSL, authentication and credentials, and sends an
 * AQMailMessage with them.
 */
package com.torsalor.openapi.mail;

public interface AQSmtpServer {
	/**
	 * The user name and password are typed Object, unlike the String host.
	 */
	public void setUserName(Object userName);
	public void setPassword(Object password);
	public void setHost(String host);
	public String getHost();
	public void setPort(int port);
	public int getPort();
	public void setUseSSL(boolean useSSL);
	public boolean isUseSSL();
	public void setUseAuthentication(boolean useAuthentication);
	public boolean isUseAuthentication();
	public void sendMail(AQMailMessage message) throws Exception;
}
