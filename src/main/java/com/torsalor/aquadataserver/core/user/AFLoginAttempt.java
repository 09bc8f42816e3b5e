package com.torsalor.aquadataserver.core.user;

import java.sql.Timestamp;
import java.util.HashMap;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.OptimisticLockType;

/**
 * One sign-in attempt: who, from where, when and how it ended.
 */
@Entity
@org.hibernate.annotations.Entity(optimisticLock = OptimisticLockType.NONE)
@Table(name = "login_attempts")
public class AFLoginAttempt {

	/** Maps public sort keys to entity field names; unknown keys give null. */
	private static HashMap<String, String> sortMap = new HashMap<String, String>();
	static {
		sortMap.put("username", "_userName");
		sortMap.put("ip", "_clientIp");
		sortMap.put("status", "_loginStatus");
		sortMap.put("browser", "_browser");
		sortMap.put("date", "_timestamp");
	}

	public static String getSortProperty(String sortKey) {
		return sortMap.get(sortKey);
	}

	@Id
	@Column(name = "attempt_id")
	private String _attemptId;
	@Column(name = "user_name")
	private String _userName;
	@Column(name = "client_ip")
	private String _clientIp;
	@Column(name = "login_status")
	private int _loginStatus;
	@Column(name = "captcha_required")
	private byte _captchaRequired;
	@Column(name = "browser")
	private String _browser;
	@Column(name = "session_hash")
	private String _sessionHash;
	@Column(name = "attempt_date")
	private Timestamp _timestamp;

	public String getAttemptId() { return _attemptId; }
	public void setAttemptId(String attemptId) { _attemptId = attemptId; }

	public String getUserName() { return _userName; }
	public void setUserName(String userName) { _userName = userName; }

	public String getClientIp() { return _clientIp; }
	public void setClientIp(String clientIp) { _clientIp = clientIp; }

	public int getLoginStatus() { return _loginStatus; }
	public void setLoginStatus(int loginStatus) { _loginStatus = loginStatus; }

	public byte getCaptchaRequired() { return _captchaRequired; }
	public void setCaptchaRequired(byte captchaRequired) { _captchaRequired = captchaRequired; }

	public String getBrowser() { return _browser; }
	public void setBrowser(String browser) { _browser = browser; }

	public String getSessionHash() { return _sessionHash; }
	public void setSessionHash(String sessionHash) { _sessionHash = sessionHash; }

	public Timestamp getTimestamp() { return _timestamp; }
	public void setTimestamp(Timestamp timestamp) { _timestamp = timestamp; }

}
