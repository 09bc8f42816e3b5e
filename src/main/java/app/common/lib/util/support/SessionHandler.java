package app.common.lib.util.support;

/** An interface for session handlers.
 * @see UserSession2*/
public interface SessionHandler {

	/**
	 * How duplicate or null ids are handled is left to implementations.
	 */
	public void register(String id, UserSession2 userSession);
	public String getUserName();
}
