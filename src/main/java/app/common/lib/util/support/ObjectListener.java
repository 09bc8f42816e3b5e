package app.common.lib.util.support;

/**
 * Signals acceptance or rejection of objects.
 * 
 */
public interface ObjectListener {

	/**
	 * Signal the acceptance of an object.
	 */
	void handleAccepted(Object object);

	/**
	 * Signal the rejection of an object.
	 */
	void handleRejected(Object object);

}
