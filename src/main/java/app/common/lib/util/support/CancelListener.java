package app.common.lib.util.support;

/**
 * Interface that clients may implement so that they are notified of a
 * cancel event.
 */
public interface CancelListener {
	
	/**
	 * Takes no arguments, so listeners receive no details about the cancel.
	 */
	public void cancelPerformed();

}
