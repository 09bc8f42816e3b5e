/*
 * Holds one recorded login attempt as a plain bean: who tried, when, from which address and
 * browser, whether a captcha was demanded, and the status code that resulted. Besides plain
 * accessors, it turns a byte flag into a boolean on input and offers a shortened browser string
 * for display.
 */
package com.torsalor.aquadataserver.core.user;

import java.sql.Timestamp;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

public class AFLoginAttemptDTO {

	private String userName;
	private Timestamp timestamp;
	
	private String clientIp;
	private boolean captchaRequired;
	private int loginStatus;
	
	private String browser;
	private String sessionHash;
	private String user;

	public String getUserName() {
		return userName;
	}
	public Timestamp getTimestamp() {
		return timestamp;
	}
	public String getClientIp() {
		return clientIp;
	}
	public boolean isCaptchaRequired() {
		return captchaRequired;
	}
	public String getBrowser() {
		return browser;
	}
	/**
	 * A null or blank browser is returned unchanged. Otherwise the first 25 characters are kept,
	 * and "..." is added only when text was cut: a 30-character value gives 25 characters plus
	 * "...", while a 25-character value comes back whole.
	 */
	public String getBrowserShort() {
		if (StringUtils.isBlank(browser))
			return browser;
		String s = StringUtils.substring(browser, 0, 25);
		if (browser.length() > 25)
			s += "...";
		return s;
	}
	public String getSessionHash() {
		return sessionHash;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setTimestamp(Timestamp timestamp) {
		this.timestamp = timestamp;
	}
	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}
	/**
	 * Takes a byte rather than a boolean; BooleanUtils.toBoolean reads zero as false and any other
	 * value as true.
	 */
	public void setCaptchaRequired(byte captchaRequired) {
		this.captchaRequired = BooleanUtils.toBoolean(captchaRequired);
	}
	public void setBrowser(String browser) {
		this.browser = browser;
	}
	public void setSessionHash(String sessionHash) {
		this.sessionHash = sessionHash;
	}
	public int getLoginStatus() {
		return loginStatus;
	}
	public String getUser() {
		return user;
	}
	public void setLoginStatus(int loginStatus) {
		this.loginStatus = loginStatus;
	}
	public void setUser(String user) {
		this.user = user;
	}
	 
}
